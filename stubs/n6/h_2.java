// Stand-in for Firebase (no network): nothing is sent or received.
package n6;

/** A listener for a database value; with no server, it is never called. */
public interface h_2 {
}
