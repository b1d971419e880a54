// Stand-in for Firebase (no network): nothing is sent or received.
package n6;

import v6.e_2.Repo;

/** A database at one address; it never connects, so no value ever arrives. */
public final class d_2 {
    public final Repo repo;
    private final Reference root = new Reference();

    public d_2(Repo repo) {
        this.repo = repo;
    }

    /** The root reference. */
    public Reference a() {
        return root;
    }

    /** A place in the database. */
    public static final class Reference {
        /** Adds a value listener; no value ever arrives. */
        public void a(h_2 listener) {
        }
    }
}
