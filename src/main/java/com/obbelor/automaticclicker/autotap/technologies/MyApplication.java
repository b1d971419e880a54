/*
 * Keeps a static reference to the running Application and its WindowManager, both set in onCreate;
 * instance stays null until the application has been created, and windowManager comes from the
 * application context.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import android.app.Application;
import android.view.WindowManager;

public class MyApplication extends Application {
    public static MyApplication instance;
    public WindowManager windowManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

}
