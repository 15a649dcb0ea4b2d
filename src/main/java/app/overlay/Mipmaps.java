/*
 * Holds one mipmap resource id as a mutable static int.
 */
package app.overlay;

public abstract class Mipmaps {
  public static int ic_launcher = 2131755008;
}
