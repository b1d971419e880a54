package com.obbelor.automaticclicker.autotap.technologies;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import picker.ColorSelectedListener;

public final class BackgroundColorSelectListener implements ColorSelectedListener {
    public final BackgroundColorListener colorListener;

    public BackgroundColorSelectListener(BackgroundColorListener colorListener) {
        this.colorListener = colorListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor edit = MyApplication.instance.getApplicationContext().getSharedPreferences("AutoClickerGame", 0).edit();
        edit.putInt("BgColorTwo", which);
        edit.commit();
        this.colorListener.activity.binding.cardTwoColor.setCardBackgroundColor(which);
        Intent intent = new Intent("color_change_receive");
        this.colorListener.activity.sendBroadcast(intent);
        dialog.dismiss();
    }
}
