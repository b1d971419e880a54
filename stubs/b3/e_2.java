// Stand-in for the ad SDK (no network): no ad ever loads.
package b3;

import android.content.Context;
import android.os.RemoteException;

import ads.LoadError;

import com.google.android.gms.internal.ads.yr;

/** A native ad loader: every load ends in its listener's failure callback. */
public class e_2 {
    public final a_2 builder;

    public e_2(a_2 builder) {
        this.builder = builder;
    }

    /** Load: there is no fill. */
    public void a(f_2 request) {
        if (builder.listener != null) {
            builder.listener.onAdFailedToLoad(LoadError.noFill());
        }
    }

    /** The loader builder. */
    public static class a_2 {
        public final Context context;
        public final String adUnitId;
        public final Options b = new Options();
        public r3.b_2.c_2 loadedListener;
        public d_2 listener;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        /** Sets the listener for a loaded native ad. */
        public a_2 b(r3.b_2.c_2 loadedListener) {
            this.loadedListener = loadedListener;
            return this;
        }

        /** Sets the ad event listener. */
        public a_2 c(d_2 listener) {
            this.listener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }

    /** The native ad options of a builder. */
    public static class Options {
        public yr options;

        public void D0(yr options) throws RemoteException {
            this.options = options;
        }
    }
}
