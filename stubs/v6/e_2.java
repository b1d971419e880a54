// Stand-in for Firebase (no network): nothing is sent or received.
package v6;

/** A parsed database address: a the repository, b the path ("" at the root). */
public final class e_2 {
    public final Repo a;
    public final String b;

    public e_2(Repo a, String b) {
        this.a = a;
        this.b = b;
    }

    /** Where a database lives: host (with port), whether over https, and namespace. */
    public static final class Repo {
        public final String host;
        public final boolean secure;
        public final String namespace;

        public Repo(String host, boolean secure, String namespace) {
            this.host = host;
            this.secure = secure;
            this.namespace = namespace;
        }

        @Override
        public String toString() {
            return (secure ? "https://" : "http://") + host + "/?ns=" + namespace;
        }
    }
}
