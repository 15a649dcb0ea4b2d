/*
 * Holds integer ids of XML resources as mutable static ints.
 */
package app.overlay;

public abstract class Xml {
  public static int backup_rules = 2132148224;
  public static int data_extraction_rules = 2132148225;
  public static int prefs = 2132148227;
}
