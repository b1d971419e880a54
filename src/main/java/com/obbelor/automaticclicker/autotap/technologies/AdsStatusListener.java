/*
 * No-op b_2 callback that ScriptActivity passes to MobileAds.a before it builds a native ad
 * request.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import g3.b_2;

public final class AdsStatusListener implements b_2 {
    @Override
    public final void a() {

    }
}
