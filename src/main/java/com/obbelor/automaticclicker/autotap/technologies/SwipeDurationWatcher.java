package com.obbelor.automaticclicker.autotap.technologies;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

public final class SwipeDurationWatcher implements TextWatcher {
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (Integer.parseInt(s.toString()) >= 300 && Integer.parseInt(s.toString()) <= 60000) {
                int swipeDuration = Integer.parseInt(s.toString());
                SharedPreferences.Editor edit = MyApplication.instance.getSharedPreferences("AutoClickerGame", 0).edit();
                edit.putInt("SWIPE_DURATION", swipeDuration);
                edit.apply();
            }
        } catch (NumberFormatException e) {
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
