// Stand-in for the ad SDK (no network): no ad ever loads.
package b3;

/** Video options. */
public class s {
    public final boolean a;

    public s(a_2 builder) {
        this.a = builder.a;
    }

    /** The options builder; a = start muted. */
    public static class a_2 {
        public boolean a;
    }
}
