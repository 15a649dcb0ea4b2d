/*
 * Pairs integer arrays with index fields: each array lists identifiers, and the fields prefixed
 * with its name give zero-based positions in it, so an entry is read as array[index].
 */
package colorpicker;

public abstract class StyleableIds {
    /**
     * ColorPanelView[ColorPanelView_cpv_colorShape] is ColorPanelView[1], the second entry.
     */
    public static int[] ColorPanelView = {2130968913, 2130968915, 2130968922};
    public static int ColorPanelView_cpv_borderColor = 0;
    public static int ColorPanelView_cpv_colorShape = 1;
    public static int ColorPanelView_cpv_showOldColor = 2;
    /**
     * This array holds the same value at index 2 that ColorPanelView holds at index 0, so each
     * index is only valid for its own array.
     */
    public static int[] ColorPickerView = {2130968911, 2130968912, 2130968913, 2130968923};
    public static int ColorPickerView_cpv_alphaChannelText = 0;
    public static int ColorPickerView_cpv_alphaChannelVisible = 1;
    public static int ColorPickerView_cpv_borderColor = 2;
    public static int ColorPickerView_cpv_sliderColor = 3;
    /**
     * Ten entries, matched by the indices 0 through 9 below.
     */
    public static int[] ColorPreference = {2130968909, 2130968910, 2130968914, 2130968915, 2130968916, 2130968917,
            2130968918, 2130968919, 2130968920, 2130968921};
    public static int ColorPreference_cpv_allowCustom = 0;
    public static int ColorPreference_cpv_allowPresets = 1;
    public static int ColorPreference_cpv_colorPresets = 2;
    public static int ColorPreference_cpv_colorShape = 3;
    public static int ColorPreference_cpv_dialogTitle = 4;
    public static int ColorPreference_cpv_dialogType = 5;
    public static int ColorPreference_cpv_previewSize = 6;
    public static int ColorPreference_cpv_showAlphaSlider = 7;
    public static int ColorPreference_cpv_showColorShades = 8;
    public static int ColorPreference_cpv_showDialog = 9;
}
