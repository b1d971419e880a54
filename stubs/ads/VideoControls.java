// Stand-in for the ad SDK (no network): no ad ever loads.
package ads;

/** Video controller callbacks (b3.r_2 holds them). */
public final class VideoControls {
    public abstract static class LifecycleCallbacks {
        public void onFinished() {
        }
    }
}
