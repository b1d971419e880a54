package com.obbelor.automaticclicker.autotap.technologies;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import picker.ColorSelectedListener;

public final class ControlBarColorSelectListener implements ColorSelectedListener {
    public final ControlBarColorListener colorListener;

    public ControlBarColorSelectListener(ControlBarColorListener colorListener) {
        this.colorListener = colorListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor edit = MyApplication.instance.getApplicationContext().getSharedPreferences("AutoClickerGame", 0).edit();
        edit.putInt("BgColorOne", which);
        edit.commit();
        this.colorListener.activity.binding.cardOneColor.setCardBackgroundColor(which);
        Intent intent = new Intent("color_change_receive");
        this.colorListener.activity.sendBroadcast(intent);
        dialog.dismiss();
    }
}
