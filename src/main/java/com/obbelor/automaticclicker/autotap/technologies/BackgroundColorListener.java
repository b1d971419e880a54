package com.obbelor.automaticclicker.autotap.technologies;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.ads.qd;

import picker.ColorDialogBuilder;
import picker.SelectedColorClickListener;

import prefs.ConfigDefaults;

import render.WheelRenderer;

import wheel.ColorWheelView;

public final class BackgroundColorListener implements View.OnClickListener {
    public final SettingActivity activity;

    public BackgroundColorListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ColorDialogBuilder builder = new ColorDialogBuilder(this.activity);
        AlertDialog.Builder dialogBuilder = builder.dialogBuilder;
        dialogBuilder.setTitle("Control Bar Color");
        builder.initialColors[0] = ConfigDefaults.getBgColorTwo(this.activity);
        WheelRenderer renderer = qd.f(1);
        ColorWheelView pickerView = builder.pickerView;
        pickerView.setRenderer(renderer);
        pickerView.setDensity(12);
        SelectedColorClickListener okListener = new SelectedColorClickListener(builder, new BackgroundColorSelectListener(this));
        dialogBuilder.setPositiveButton("ok", okListener);
        dialogBuilder.setNegativeButton("cancel", new BackgroundColorDismissListener());
        builder.build().show();
    }
}
