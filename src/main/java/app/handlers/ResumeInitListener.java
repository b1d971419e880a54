package app.handlers;

import g3.b_2;

/** MainActivity's ads initialisation listener when it resumes; nothing to do. */
public final class ResumeInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
