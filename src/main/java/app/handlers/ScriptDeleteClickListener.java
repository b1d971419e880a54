package app.handlers;

import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity.ScriptCallbacks;

import java.util.List;

import model.config.GestureConfig;

public final class ScriptDeleteClickListener implements View.OnClickListener {
    public ScriptDeleteClickListener(ScriptCallbacks scriptHolder, int position, List list, androidx.appcompat.app.b_2 alertDialog) {
        this.adapterHolder = scriptHolder;
        this.position = position;
        this.scripts = list;
        this.dialog = alertDialog;
    }

    public final ScriptCallbacks adapterHolder;
    public final int position;
    public final List scripts;
    public final androidx.appcompat.app.b_2 dialog;

    @Override
    public final void onClick(View view) {
        ScriptCallbacks callbacks = this.adapterHolder;
        int index = callbacks.activity.scripts.indexOf(callbacks.activity.scripts.get(this.position));
        for(int i=0 ; i < this.scripts.size() ; ++i){
            callbacks.activity.database.gestureDao().delete((GestureConfig) this.scripts.get(i));
        }
        callbacks.activity.database.configDao().delete(callbacks.activity.scripts.get(index));
        callbacks.activity.scripts.remove(index);
        callbacks.activity.adapter.a.d(index);
        if (callbacks.activity.scripts.isEmpty()) {
            callbacks.activity.binding.scriptList.setVisibility(View.GONE);
            callbacks.activity.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            if (callbacks.activity.scripts.size() >= 3) {
                callbacks.activity.loadNativeAd();
            } else {
                callbacks.activity.binding.layout.setVisibility(View.GONE);
            }
            callbacks.activity.binding.emptyView.setVisibility(View.GONE);
            callbacks.activity.binding.scriptList.setVisibility(View.VISIBLE);
        }
        this.dialog.dismiss();
    }
}
