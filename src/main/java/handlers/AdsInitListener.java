package handlers;

import g3.b_2;

/** The settings screen's ad initialisation listener: nothing to do once ads are initialised. */
public final class AdsInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
