// Stand-in for the ad SDK (no network): no ad ever loads.
package ads;

/** Ad events under their second name. */
public abstract class AdEventListener extends b3.d_2 {
}
