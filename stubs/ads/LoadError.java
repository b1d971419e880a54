// Stand-in for the ad SDK (no network): no ad ever loads.
package ads;

/** Why an ad did not load. */
public class LoadError {
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static LoadError noFill() {
        return new LoadError(NO_FILL, "No fill.");
    }
}
