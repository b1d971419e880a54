package app.handlers;

import ads.VideoControls;

/** The video callbacks of the exit dialog's native ad; nothing to do when a video ends. */
public final class NativeVideoCallbacks extends VideoControls.LifecycleCallbacks {
}
