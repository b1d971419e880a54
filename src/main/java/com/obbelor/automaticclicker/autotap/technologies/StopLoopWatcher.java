package com.obbelor.automaticclicker.autotap.technologies;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

public final class StopLoopWatcher implements TextWatcher {
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            long stopLoop = Long.parseLong(s.toString());
            SharedPreferences.Editor edit = MyApplication.instance.getSharedPreferences("AutoClickerGame", 0).edit();
            edit.putLong("STOP_LOOP", stopLoop);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
