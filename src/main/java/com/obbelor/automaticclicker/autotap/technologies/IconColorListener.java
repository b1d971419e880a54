package com.obbelor.automaticclicker.autotap.technologies;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;

import com.google.android.gms.internal.ads.qd;

import picker.ColorDialogBuilder;
import picker.SelectedColorClickListener;

import prefs.ConfigDefaults;

import render.WheelRenderer;

import wheel.ColorWheelView;

public final class IconColorListener implements View.OnClickListener {
    public final SettingActivity activity;

    public IconColorListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ColorDialogBuilder builder = new ColorDialogBuilder(this.activity);
        b_2.a_2 dialogBuilder = builder.dialogBuilder;
        dialogBuilder.a.d = "Choose Icon color";
        builder.initialColors[0] = ConfigDefaults.getIconColor(this.activity);
        WheelRenderer renderer = qd.f(1);
        ColorWheelView pickerView = builder.pickerView;
        pickerView.setRenderer(renderer);
        pickerView.setDensity(12);
        SelectedColorClickListener okListener = new SelectedColorClickListener(builder, new IconColorSelectListener(this));
        AlertController.b_2 params = dialogBuilder.a;
        params.f = "ok";
        params.g = okListener;
        params.h = "cancel";
        params.i = new IconColorDismissListener();
        builder.build().show();
    }
}
