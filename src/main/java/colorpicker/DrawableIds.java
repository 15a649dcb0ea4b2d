/*
 * Three integer identifiers held as static fields, read by name.
 */
package colorpicker;

public abstract class DrawableIds {
    public static int cpv_alpha = 2131230873;
    public static int cpv_ic_arrow_right_black_24dp = 2131230874;
    public static int cpv_preset_checked = 2131230875;
}
