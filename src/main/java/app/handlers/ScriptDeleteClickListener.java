/*
 * Click listener, tied to an AlertDialog, that deletes a script from ScriptActivity. It deletes
 * each GestureConfig in the given list through scriptDao and deletes the script itself through
 * singleScriptDao. It then removes the script from the activity's list and adapter, shifts the
 * selection to match, updates the empty-state and ad views, and finally dismisses the dialog.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity;
import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity.ScriptCallbacks;

import java.util.List;

import model.config.GestureConfig;

public final class ScriptDeleteClickListener implements View.OnClickListener {
    public ScriptDeleteClickListener(ScriptCallbacks scriptHolder, int position, List list, AlertDialog alertDialog) {
        this.adapterHolder = scriptHolder;
        this.position = position;
        this.scripts = list;
        this.dialog = alertDialog;
    }

    public final ScriptCallbacks adapterHolder;
    public final int position;
    public final List scripts;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        ScriptCallbacks callbacks = this.adapterHolder;
        // The index comes from looking up the item at position again, so it is the first position
        // that holds an equal entry.
        int index = callbacks.activity.scripts.indexOf(callbacks.activity.scripts.get(this.position));
        for(int i=0 ; i < this.scripts.size() ; ++i){
            callbacks.activity.database.scriptDao().delete((GestureConfig) this.scripts.get(i));
        }
        callbacks.activity.database.singleScriptDao().delete(callbacks.activity.scripts.get(index));
        callbacks.activity.scripts.remove(index);
        callbacks.activity.adapter.notifyItemRemoved(index);
        // Keeps selectedIndex on the same script. Deleting the selected one clears it to
        // NO_SELECTION, and deleting an earlier one shifts it down: for example, selection 4
        // becomes 3 after index 2 is removed.
        if (callbacks.activity.selectedIndex == index) {
            callbacks.activity.selectedIndex = ScriptActivity.NO_SELECTION;
        } else if (callbacks.activity.selectedIndex > index) {
            callbacks.activity.selectedIndex--;
        }
        // An empty list swaps the RecyclerView for the no-script image.
        if (callbacks.activity.scripts.isEmpty()) {
            callbacks.activity.binding.rvScripts.setVisibility(View.GONE);
            callbacks.activity.binding.ivNoScript.setVisibility(View.VISIBLE);
        } else {
            // The native ad is loaded only when at least three scripts remain; with one or two,
            // its container is hidden.
            if (callbacks.activity.scripts.size() >= 3) {
                callbacks.activity.loadNativeAd();
            } else {
                callbacks.activity.binding.nativeSmallLinlay.setVisibility(View.GONE);
            }
            callbacks.activity.binding.ivNoScript.setVisibility(View.GONE);
            callbacks.activity.binding.rvScripts.setVisibility(View.VISIBLE);
        }
        this.dialog.dismiss();
    }
}
