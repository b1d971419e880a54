package app.startup;

/** Thrown when StartupManager cannot find or create an initializer. */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable throwable) {
        super(throwable);
    }
}
