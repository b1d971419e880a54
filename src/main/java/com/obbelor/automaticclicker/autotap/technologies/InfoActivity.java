package com.obbelor.automaticclicker.autotap.technologies;

import android.os.Bundle;
import android.view.View;

import androidx.activity.b0_2;
import androidx.appcompat.app.AppCompatActivity;

import databinding.HeaderBinding;

import app.handlers.SwitchClickListener;

/** How to use the app: a header with a back button over a short text; opened from MainActivity's info button. */
public class InfoActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    public HeaderBinding header;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_info, null, false);
        header = HeaderBinding.bind(b0_2.l(root, R.id.header));
        setContentView(root);
        header.tvTitle.setText("How to use");
        header.ivBack.setOnClickListener(new SwitchClickListener(this, 0));
    }
}
