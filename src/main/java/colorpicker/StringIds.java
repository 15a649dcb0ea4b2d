/*
 * Six integer identifiers held as public static fields of an abstract class, read by field name.
 */
package colorpicker;

public abstract class StringIds {
    public static int cpv_cancel = 2131951678;
    public static int cpv_default_title = 2131951679;
    public static int cpv_empty = 2131951680;
    public static int cpv_hint = 2131951681;
    public static int cpv_select = 2131951682;
    public static int cpv_transparency = 2131951683;
}
