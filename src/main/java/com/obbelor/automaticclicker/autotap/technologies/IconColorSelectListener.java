package com.obbelor.automaticclicker.autotap.technologies;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import picker.ColorSelectedListener;

public final class IconColorSelectListener implements ColorSelectedListener {
    public final IconColorListener colorListener;

    public IconColorSelectListener(IconColorListener colorListener) {
        this.colorListener = colorListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor edit = MyApplication.instance.getApplicationContext().getSharedPreferences("AutoClickerGame", 0).edit();
        edit.putInt("IconColor", which);
        edit.commit();
        this.colorListener.activity.binding.cardIconColor.setCardBackgroundColor(which);
        Intent intent = new Intent("color_change_receive");
        this.colorListener.activity.sendBroadcast(intent);
        dialog.dismiss();
    }
}
