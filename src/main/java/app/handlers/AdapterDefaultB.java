/*
 * A second AdEventListener subclass; its onAdClosed override also does nothing.
 */
package app.handlers;

import ads.AdEventListener;

public final class AdapterDefaultB extends AdEventListener {
    @Override
    public final void onAdClosed() {
    }
}
