/*
 * Opens InfoActivity from MainActivity when the info button is clicked.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.InfoActivity;
import com.obbelor.automaticclicker.autotap.technologies.MainActivity;

/** MainActivity's info button: opens InfoActivity. */
public final class InfoClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public InfoClickListener(MainActivity mainActivity, int index) {
        this.mode = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // With SINGLE_TOP, an InfoActivity already on top of the task is reused instead of a
        // second copy being started, so repeated taps do not stack info screens.
        mainActivity.startActivity(new Intent(mainActivity, InfoActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
