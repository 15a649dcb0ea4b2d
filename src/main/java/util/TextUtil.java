/*
 * Joins two strings with plain concatenation; a null part becomes the text "null".
 */
package util;

public abstract class TextUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
