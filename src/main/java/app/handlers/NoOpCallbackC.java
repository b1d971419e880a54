/*
 * CompletionListener with an empty onFinished, so completion triggers nothing.
 */
package app.handlers;

import startup.CompletionListener;

public final class NoOpCallbackC implements CompletionListener {
    @Override
    public final void onFinished() {
    }
}
