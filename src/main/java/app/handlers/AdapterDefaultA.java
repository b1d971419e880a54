/*
 * An AdEventListener subclass whose onAdClosed override performs no work.
 */
package app.handlers;

import ads.AdEventListener;

public final class AdapterDefaultA extends AdEventListener {
    @Override
    public final void onAdClosed() {
    }
}
