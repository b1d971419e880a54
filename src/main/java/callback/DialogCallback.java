package callback;

/** Host of the multi-point repeat dialog (MultiDialogCallback). */
public interface DialogCallback {
}
