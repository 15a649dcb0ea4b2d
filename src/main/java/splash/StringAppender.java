/*
 * Appends two strings to a caller-owned builder and returns everything the builder holds so far.
 */
package splash;

public abstract class StringAppender {
    /**
     * Appends both parts to the builder and returns its whole text.
     */
    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
