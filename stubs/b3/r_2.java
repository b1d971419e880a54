// Stand-in for the ad SDK (no network): no ad ever loads.
package b3;

import ads.VideoControls;

/** A video controller: holds the media's video delegate, if any, and its callbacks. */
public class r_2 {
    public final Object a = new Object();
    public Object b;
    public VideoControls.LifecycleCallbacks callbacks;

    /** Sets the video delegate. */
    public void b(Object delegate) {
        synchronized (a) {
            b = delegate;
        }
    }

    /** Sets the video callbacks. */
    public void a(VideoControls.LifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
