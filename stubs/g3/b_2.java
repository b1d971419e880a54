// Stand-in for the ad SDK (no network): no ad ever loads.
package g3;

/** Told when the ad SDK has initialised. */
public interface b_2 {
    void a();
}
