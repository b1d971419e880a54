/*
 * VideoControls.LifecycleCallbacks subclass whose onFinished override performs no work.
 */
package app.handlers;

import ads.VideoControls;

public final class CallbackAdapterA extends VideoControls.LifecycleCallbacks {
    @Override
    public final void onFinished() {
    }
}
