/*
 * CompletionListener whose onFinished override does nothing when called.
 */
package app.handlers;

import startup.CompletionListener;

public final class NoOpCallbackD implements CompletionListener {
    @Override
    public final void onFinished() {
    }
}
