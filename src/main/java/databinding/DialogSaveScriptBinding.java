/*
 * Holds the save dialog's views as final fields, stored by the constructor exactly as given with
 * no null checks; scriptNameEdit is the field that holds the name.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of dialog_save_script, the script name dialog. */
public final class DialogSaveScriptBinding {
    public final CardView root;
    public final EditText scriptNameEdit;
    public final ImageView ivCancel;
    public final ImageView ivSave;
    public final ImageView ivVector;
    public final TextView tvTitle;

    /**
     * A null argument is kept as it is and fails only where that view is used.
     */
    public DialogSaveScriptBinding(CardView root, EditText scriptNameEdit, ImageView ivCancel, ImageView ivSave, ImageView ivVector, TextView tvTitle) {
        this.root = root;
        this.scriptNameEdit = scriptNameEdit;
        this.ivCancel = ivCancel;
        this.ivSave = ivSave;
        this.ivVector = ivVector;
        this.tvTitle = tvTitle;
    }
}
