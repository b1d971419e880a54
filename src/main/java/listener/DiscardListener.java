package listener;

/** Host of the close dialog: true discards the script and stops the clicker, false only closes the dialog. */
public interface DiscardListener {
    void onDiscard(boolean discard);
}
