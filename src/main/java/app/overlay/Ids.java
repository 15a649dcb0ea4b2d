/*
 * Holds integer view ids for lookups such as findViewById. Each is a mutable static int, so
 * reassigning one changes every later lookup.
 */
package app.overlay;

public abstract class Ids {
  public static int actionBar = 2131361840;
  public static int action_settings = 2131361857;
  public static int actionbar_service_toggle = 2131361859;
  public static int dlTextView = 2131361966;
  public static int flAds = 2131361999;
  public static int ivBackground = 2131362030;
  public static int linearLayout = 2131362045;
  public static int myFragment = 2131362111;
  public static int networkTextview = 2131362122;
  public static int throughput_linear_layout = 2131362276;
  public static int tvMessage = 2131362298;
  public static int ulTextView = 2131362300;
}
