/*
 * Click listener that switches MainActivity to single-point mode by selecting the single-point
 * icon and deselecting the multi-point one. It does the reverse of mode 0 in DualClickListener.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.obbelor.automaticclicker.autotap.technologies.MainActivity;
import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;

public final class MainTabClickListener implements View.OnClickListener {
    public MainTabClickListener(MainActivity MainActivity) {
        this.activity = MainActivity;
    }

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        int flags = MainActivity.DEFAULT_FLAGS;
        MainActivity MainActivity = this.activity;
        // While FloatingService runs, the selection is left unchanged and only a short toast is
        // shown, so the mode cannot change under a running service.
        if (MainActivity.isServiceRunning(FloatingService.class)) {
            Toast.makeText(MainActivity, "Stop service first", 0).show();
        } else {
            MainActivity.binding.ivSinglePont.setSelected(true);
            MainActivity.binding.ivMultiPont.setSelected(false);
        }
    }
}
