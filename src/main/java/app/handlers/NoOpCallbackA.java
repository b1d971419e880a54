/*
 * CompletionListener whose onFinished callback performs no work.
 */
package app.handlers;

import startup.CompletionListener;

public final class NoOpCallbackA implements CompletionListener {
    @Override
    public final void onFinished() {
    }
}
