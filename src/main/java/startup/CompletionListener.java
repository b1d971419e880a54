package startup;

/** Told when a piece of work has finished. */
public interface CompletionListener {
    void onFinished();
}
