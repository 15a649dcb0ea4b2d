/*
 * One integer identifier held as a static field, read by name.
 */
package velvevio;

public abstract class AppcompatDrawableIds {
    public static int abc_vector_test = 2131230838;
}
