package app.handlers;

import g3.b_2;

/** MainActivity's ads initialisation listener when it is created; nothing to do. */
public final class CreateInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
