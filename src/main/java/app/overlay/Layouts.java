/*
 * Holds integer ids of layout resources, for calls such as setContentView.
 */
package app.overlay;

public abstract class Layouts {
  public static int activity_main = 2131558428;
  public static int dialog_security = 2131558460;
  public static int splash_screen = 2131558548;
  public static int throughput_layout = 2131558550;
}
