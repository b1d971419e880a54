// Stand-in for the ad SDK (no network): no ad ever loads.
package d3;

import android.app.Activity;

import androidx.activity.result.c_2;

/** An app-open ad; none is ever made, since no ad loads (appopen.AppOpenHandle.load). */
public abstract class a_2 {
    public abstract void setContentCallback(c_2 callback);

    public abstract void show(Activity activity);
}
