/*
 * Opens a rename dialog for the clicked script, reusing the save-script layout with its title and
 * icon switched to rename. After checking that each required view is present, it wraps them in a
 * DialogSaveScriptBinding, shows a non-cancelable dialog and fills the name field with the
 * script's current label. Saving goes to ScriptRenameClickListener, which receives the binding,
 * the old label, the script object, its position and the dialog. The cancel icon only dismisses
 * the dialog.
 */
package scripts.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.b0_2;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.obbelor.automaticclicker.autotap.technologies.R;
import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity;
import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity.ScriptCallbacks;

import app.handlers.DialogDismissListener;
import app.handlers.ScriptRenameClickListener;

import model.config.AutoClickerConfig;

import databinding.DialogSaveScriptBinding;

public final class RenameScriptListener implements View.OnClickListener {
    public final ScriptAdapter adapter;
    public final ScriptAdapter.ScriptViewHolder holder;

    public RenameScriptListener(ScriptAdapter scriptAdapter, ScriptAdapter.ScriptViewHolder scriptViewHolder) {
        this.adapter = scriptAdapter;
        this.holder = scriptViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ScriptAdapter adapter = this.adapter;
        ScriptAdapter.ScriptViewHolder holder = this.holder;
        // The position is read when the icon is clicked, so it matches the row's current place in
        // scriptActivity.scripts.
        int position = holder.getAdapterPosition();
        ScriptCallbacks scriptCallbacks = (ScriptCallbacks) adapter.listener;
        ScriptActivity scriptActivity = scriptCallbacks.activity;
        View inflate = scriptActivity.getLayoutInflater().inflate(R.layout.dialog_save_script, null, false);
        // missingId is set to each ID just before that ID's check. Whichever check fails first
        // therefore leaves its ID here for the exception message.
        int missingId = R.id.etName;
        EditText editText = (EditText) b0_2.l(inflate, R.id.etName);
        if (editText != null) {
            missingId = R.id.guideline5;
            // The guideline and textView6 are verified but not passed to the binding.
            if (((Guideline) b0_2.l(inflate, R.id.guideline5)) != null) {
                missingId = R.id.ivCancel;
                ImageView imageView = (ImageView) b0_2.l(inflate, R.id.ivCancel);
                if (imageView != null) {
                    missingId = R.id.ivSave;
                    ImageView imageView2 = (ImageView) b0_2.l(inflate, R.id.ivSave);
                    if (imageView2 != null) {
                        missingId = R.id.ivVector;
                        ImageView imageView3 = (ImageView) b0_2.l(inflate, R.id.ivVector);
                        if (imageView3 != null) {
                            missingId = R.id.textView6;
                            if (((TextView) b0_2.l(inflate, R.id.textView6)) != null) {
                                missingId = R.id.tvTitle;
                                TextView textView = (TextView) b0_2.l(inflate, R.id.tvTitle);
                                if (textView != null) {
                                    CardView cardView = (CardView) inflate;
                                    // Bundles the root card, name field, cancel icon, save icon,
                                    // image and title, giving the rename handler access to the
                                    // dialog's views in one object.
                                    DialogSaveScriptBinding dialogSaveScriptBinding = new DialogSaveScriptBinding(cardView, editText, imageView, imageView2, imageView3, textView);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(scriptActivity);
                                    builder.setView(cardView);
                                    AlertDialog dialog = builder.create();
                                    // Only the cancel and save icons close the dialog; back
                                    // presses and outside taps are ignored.
                                    dialog.setCancelable(false);
                                    // A transparent window background leaves only the card
                                    // visible.
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    // Use the card as the dialog's custom view, with spacing
                                    dialog.setView(cardView, 80, 0, 80, 0);
                                    dialog.show();
                                    // Both local names refer to the list's own entry, not a copy,
                                    // so the handler receives the same object the activity holds.
                                    AutoClickerConfig autoClickerConfig = scriptActivity.scripts.get(position);
                                    AutoClickerConfig autoClickerConfig2 = autoClickerConfig;
                                    // The layout also serves saving, so its title and image are
                                    // set here to suit renaming.
                                    textView.setText("Rename Script");
                                    imageView3.setImageResource(R.drawable.rename_vector);
                                    // The current label is shown in the field and also passed on
                                    // separately as the value before editing.
                                    String str = autoClickerConfig2.label;
                                    editText.setText(str);
                                    imageView.setOnClickListener(new DialogDismissListener(dialog));
                                    imageView2.setOnClickListener(new ScriptRenameClickListener(scriptCallbacks, dialogSaveScriptBinding, str, autoClickerConfig2, position, dialog));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a check above failed. The stored ID is turned into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
