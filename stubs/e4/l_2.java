// Stand-in for Firebase (no network): nothing is sent or received.
package e4;

/** Argument checks. */
public final class l_2 {

    /** The value, or a NullPointerException with the message when it is null. */
    public static <T> T j(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
