package intrinsics;

/**
 * The null checks the compiled code calls; each names what was null.
 */
public final class KotlinIntrinsics {
    public static void r(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void q(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
