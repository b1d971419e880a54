// Stand-in for Firebase (no network): nothing is sent or received.
package n6;

/** A database error. */
public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
