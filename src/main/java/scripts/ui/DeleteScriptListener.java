/*
 * Shows a confirmation dialog for deleting the script whose row was clicked, and passes the actual
 * removal to a separate click handler. On click it reads the row's current adapter position and
 * reaches the hosting ScriptActivity through the adapter's ScriptCallbacks listener. It then
 * inflates the delete layout and checks its required views before building the dialog. The
 * script's gestures are loaded from the database and passed, with the position and the dialog, to
 * ScriptDeleteClickListener, while the cancel icon gets a ClearOrDismissClickListener.
 */
package scripts.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.b0_2;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.obbelor.automaticclicker.autotap.technologies.R;
import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity;
import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity.ScriptCallbacks;

import java.util.ArrayList;

import app.handlers.ClearOrDismissClickListener;
import app.handlers.ScriptDeleteClickListener;

import model.config.GestureConfig;

public final class DeleteScriptListener implements View.OnClickListener {
    public final ScriptAdapter adapter;
    public final ScriptAdapter.ScriptViewHolder holder;

    public DeleteScriptListener(ScriptAdapter scriptAdapter, ScriptAdapter.ScriptViewHolder scriptViewHolder) {
        this.adapter = scriptAdapter;
        this.holder = scriptViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ScriptAdapter adapter = this.adapter;
        ScriptAdapter.ScriptViewHolder holder = this.holder;
        // The position is read at click time rather than bind time, so it matches the row's place
        // after any earlier inserts or removals. It indexes scriptActivity.scripts below.
        int fadeWidth = holder.getAdapterPosition();
        // The cast holds because ScriptAdapter's constructor only accepts a ScriptCallbacks as its
        // listener.
        ScriptCallbacks scriptCallbacks = (ScriptCallbacks) adapter.listener;
        ScriptActivity scriptActivity = scriptCallbacks.activity;
        View inflate = scriptActivity.getLayoutInflater().inflate(R.layout.dialog_delete_script, null, false);
        int missingId = R.id.guideline5;
        // The required view IDs are checked in nested order. On the first failure, missingId holds
        // that ID, set either before the check or in the matching else branch, so the exception
        // below names it. The guideline, imageView4 and the two text views are only checked and
        // not kept.
        if (((Guideline) b0_2.l(inflate, R.id.guideline5)) != null) {
            missingId = R.id.imageView4;
            if (((ImageView) b0_2.l(inflate, R.id.imageView4)) != null) {
                ImageView imageView = (ImageView) b0_2.l(inflate, R.id.ivCancel);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) b0_2.l(inflate, R.id.ivDelete);
                    if (imageView2 != null) {
                        if (((TextView) b0_2.l(inflate, R.id.textView5)) != null) {
                            if (((TextView) b0_2.l(inflate, R.id.textView6)) != null) {
                                CardView cardView = (CardView) inflate;
                                AlertDialog.Builder builder = new AlertDialog.Builder(scriptActivity);
                                builder.setView(cardView);
                                AlertDialog dialog = builder.create();
                                // Back presses and outside touches do not close the dialog, so
                                // only the two icons can.
                                dialog.setCancelable(false);
                                // A transparent window background lets the card's own shape show
                                // instead of the default dialog frame.
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                // Use the card as the dialog's custom view, with spacing
                                dialog.setView(cardView, 80, 0, 80, 0);
                                dialog.show();
                                // Gestures are looked up by the script's name field, which is the
                                // key tying them to the script. They are handed to the delete
                                // handler together with the same position.
                                ArrayList<GestureConfig> gestures = scriptActivity.database.scriptDao().getActionsByScriptId(scriptActivity.scripts.get(fadeWidth).name);
                                imageView.setOnClickListener(new ClearOrDismissClickListener(0, dialog));
                                imageView2.setOnClickListener(new ScriptDeleteClickListener(scriptCallbacks, fadeWidth, gestures, dialog));
                                return;
                            }
                            missingId = R.id.textView6;
                        } else {
                            missingId = R.id.textView5;
                        }
                    } else {
                        missingId = R.id.ivDelete;
                    }
                } else {
                    missingId = R.id.ivCancel;
                }
            }
        }
        // This line is reached only when a required view check failed. getResourceName turns the
        // stored ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
