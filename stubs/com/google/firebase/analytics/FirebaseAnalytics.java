// Stand-in for Firebase (no network): nothing is sent or received.
package com.google.firebase.analytics;

import android.content.Context;

/** Analytics that records nothing. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
