// Stand-in for the ad SDK (no network): no ad ever loads.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** A media content's delegate. */
public interface gs {
    /** The video delegate, or null when there is no video. */
    Object f() throws RemoteException;
}
