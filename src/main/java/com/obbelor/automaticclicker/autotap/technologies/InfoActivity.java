package com.obbelor.automaticclicker.autotap.technologies;

import android.os.Bundle;
import android.view.View;

import androidx.activity.b0_2;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.an1;

import app.handlers.SwitchClickListener;

/** How to use the app: a header with a back button over a short text; opened from MainActivity's info button. */
public class InfoActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    public an1 header;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_info, null, false);
        header = an1.a(b0_2.l(root, R.id.header));
        setContentView(root);
        header.z.setText("How to use");
        header.y.setOnClickListener(new SwitchClickListener(this, 0));
    }
}
