/*
 * Holds integer identifiers as public static fields of an abstract holder class, so callers read
 * each one by field name without creating an instance.
 */
package colorpicker;

public abstract class DimenIds {
    public static int cpv_color_preference_large = 2131165293;
    public static int cpv_color_preference_normal = 2131165294;
    public static int cpv_column_width = 2131165295;
    public static int cpv_dialog_preview_height = 2131165296;
    public static int cpv_dialog_preview_width = 2131165297;
    public static int cpv_item_horizontal_padding = 2131165298;
    public static int cpv_item_size = 2131165299;
    public static int cpv_required_padding = 2131165300;
}
