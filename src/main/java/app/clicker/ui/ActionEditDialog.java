/*
 * Builds the edit dialog for one ClickState. The title is "Swipe #" or "Edit Action #" plus
 * tickCount, chosen by action.running. The delay field is filled from startTime, and the
 * swipe-time field from limit, with the swipe section shown only when running is true. Save goes
 * through SwipeSaveClickListener, which parses both fields into the action before calling
 * dialog.onConfirm; cancel calls dialog.cancel, and delete passes the action to
 * deleteDialog.onConfirm.
 */
package app.clicker.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbelor.automaticclicker.autotap.technologies.R;

import callback.ActionDialogBase;
import model.config.ClickState;

public final class ActionEditDialog extends AlertDialog.Builder {

 public ActionEditDialog(View dialogView, Context ctx, ClickState action, ActionDialogBase dialog, ActionDialogBase deleteDialog) {
  super(ctx, R.style.MyAlertDialogTheme);

  setView(dialogView);


  ConstraintLayout clSwipe = dialogView.findViewById(R.id.clSwipe);
  ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
  ImageView ivSave = dialogView.findViewById(R.id.ivSave);
  ImageView delete = dialogView.findViewById(R.id.ivDismiss);
  TextView pointName = dialogView.findViewById(R.id.tvPointName);


   pointName.setText((action.running ? "Swipe #" : "Edit Action #" ) + action.tickCount);
   EditText eTWait = dialogView.findViewById(R.id.etDelayTime);
   // The prefill happens before any watcher is attached, so it does not run AlphaTextWatcher; the
   // save button changes state only once the user edits a field.
   eTWait.setText(action.startTime + "");
        /* Enable the save button only for a valid delay. */
   eTWait.addTextChangedListener(new AlphaTextWatcher(ivSave));


   ivCancel.setOnClickListener(new CancelDialogClickListener(dialog));



   EditText etSwipeTime = dialogView.findViewById(R.id.etSwipeTime);
   etSwipeTime.setText(action.limit + "");

   ivSave.setOnClickListener (new SwipeSaveClickListener(action, eTWait, etSwipeTime, dialog));

   int visibility = action.running ? View.VISIBLE : View.GONE;
   clSwipe.setVisibility(visibility);


   delete.setOnClickListener(new DeleteActionClickListener(deleteDialog, action));

   // Both watchers drive the same save button, so the field edited last decides it: a delay of 50
   // disables save, and a later swipe time of 500 enables it again.
   etSwipeTime.addTextChangedListener(new SwipeTimeTextWatcher(ivSave));

  }

}
