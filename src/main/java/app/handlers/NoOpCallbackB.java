/*
 * CompletionListener implementation; onFinished is left empty.
 */
package app.handlers;

import startup.CompletionListener;

public final class NoOpCallbackB implements CompletionListener {
    @Override
    public final void onFinished() {
    }
}
