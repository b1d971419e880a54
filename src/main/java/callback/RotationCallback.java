package callback;

/** Listener a swipe's guide line (RotationOverlayView) holds. */
public interface RotationCallback {
}
