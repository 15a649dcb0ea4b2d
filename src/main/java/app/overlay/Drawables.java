/*
 * Holds integer ids of drawable resources, for calls such as setImageResource or
 * ContextCompat.getDrawable. Each field is a mutable static int, read when it is used, so a
 * reassignment affects every later lookup that goes through it.
 */
package app.overlay;

public abstract class Drawables {
  public static int doubletouch_app_white_36dp = 2131230881;
  public static int ic_splash_screen_realtime = 2131230898;
  public static int ic_stat_icon_notification = 2131230899;
  public static int launch_screen = 2131230900;
  public static int longtouch_app_white_36dp = 2131230901;
  public static int round_delete_forever_white_36 = 2131230974;
  public static int round_edgesensor_high_white_36 = 2131230975;
  public static int round_edgesensor_low_white_36 = 2131230976;
  public static int round_format_color_fill_white_36 = 2131230977;
  public static int round_lock_white2_36 = 2131230978;
  public static int round_open_in_full_white_36 = 2131230979;
  public static int round_palette_white_36 = 2131230980;
  public static int round_restore_white_36 = 2131230981;
  public static int round_touch_app_white_36 = 2131230982;
  public static int round_vibration_white_36 = 2131230983;
  public static int switch_selector = 2131230984;
  public static int switch_track = 2131230985;
  public static int text_off = 2131230987;
  public static int text_on = 2131230988;
}
