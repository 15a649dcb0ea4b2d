/*
 * Eight integer identifiers held as public static fields; the class is abstract and declares no
 * instance members, so it serves only as a named lookup.
 */
package colorpicker;

public abstract class LayoutIds {
    public static int cpv_color_item_circle = 2131558436;
    public static int cpv_color_item_square = 2131558437;
    public static int cpv_dialog_color_picker = 2131558438;
    public static int cpv_dialog_presets = 2131558439;
    public static int cpv_preference_circle = 2131558440;
    public static int cpv_preference_circle_large = 2131558441;
    public static int cpv_preference_square = 2131558442;
    public static int cpv_preference_square_large = 2131558443;
}
