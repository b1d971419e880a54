// Stand-in for the ad SDK (no network): no ad ever loads.
package b3;

import android.os.Bundle;

/** An ad request: the extras its builder gathered. */
public class f_2 {
    public final Bundle extras;

    public f_2(a_2 builder) {
        this.extras = new Bundle(builder.extras);
    }

    /** The request builder. */
    public static class a_2 {
        public final Bundle extras = new Bundle();

        /** Adds extras to the request. */
        public a_2 a(Bundle extras) {
            this.extras.putAll(extras);
            return this;
        }
    }
}
