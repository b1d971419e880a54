/*
 * Builds the repeat-settings dialog for an AutoClickerConfig and holds the state its listeners
 * share. The constructor copies randomized into repeatDisabled and tapSpacing into repeatMode, and
 * fills the loop-count and stop-time fields. It hands this same builder to every mode, toggle and
 * watcher listener, so they all read and change one repeatDisabled and one repeatMode.
 * RepeatSaveClickListener writes those back into the config on save, and cancel goes through
 * RepeatDialogDismissClickListener.
 */
package app.clicker.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbelor.automaticclicker.autotap.technologies.R;
import com.obbelor.automaticclicker.autotap.technologies.views.TimeEditText;

import app.clicker.util.ColorResolver;
import app.clicker.util.UnitConverter;
import model.config.AutoClickerConfig;

public final class RepeatDialog extends AlertDialog.Builder {

    /**
     * When true, repeat is switched off: mode clicks are ignored, loop-count validation is
     * skipped, and save clears the infinite, cycling and timed flags.
     */
    public boolean repeatDisabled;
    /**
     * 1, 2 or 3 for infinite, duration or loop count, as the mode listeners set it; it starts from
     * tapSpacing, so saving without picking a mode keeps the stored one.
     */
    public int repeatMode;

    @SuppressWarnings("deprecation")
    public RepeatDialog(View dialogView, Context ctx, AutoClickerConfig action, MultiDialogCallback callback) {
        super(ctx, R.style.MyAlertDialogTheme);
        this.repeatDisabled = action.randomized;
        setView(dialogView);
        this.repeatMode = action.tapSpacing;

        final ImageView ivInfinite = dialogView.findViewById(R.id.imgInfinite);
        final ImageView ivLimital = dialogView.findViewById(R.id.imgDuration);
        final ImageView ivCycles = dialogView.findViewById(R.id.imgCycles);
        final ImageView ivSave = dialogView.findViewById(R.id.ivSave);
        final ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        final EditText timeCount = dialogView.findViewById(R.id.etLoop);
        timeCount.setText(action.loopLimit + "");

        TimeEditText timeStop = dialogView.findViewById(R.id.tvTimeStop);
        timeStop.setText(UnitConverter.toTimeText(action.stopLoopTime));

        ivSave.setOnClickListener(new RepeatSaveClickListener(this, action, timeCount, timeStop, callback));

        ivCancel.setOnClickListener(new RepeatDialogDismissClickListener(callback));
        int imageBackground;
        // Icons are marked only while repeat is on, and only for tapSpacing 1, 2 or 3; any other
        // value leaves all three as the layout draws them.
        if (!this.repeatDisabled) {
            if (action.tapSpacing == 1) {
                setModeIcons(ctx, ivInfinite, ivLimital, ivCycles);
            } else if (action.tapSpacing == 2) {
                setModeIcons(ctx, ivLimital, ivInfinite, ivCycles);
            } else if (action.tapSpacing == 3) {
                setModeIcons(ctx, ivCycles, ivInfinite, ivLimital);
            }
        }

        ivInfinite.setOnClickListener(new InfiniteModeClickListener(this, ctx, ivInfinite, ivLimital, ivCycles));

        ivLimital.setOnClickListener(new DurationModeClickListener(this, ctx, ivLimital, ivInfinite, ivCycles));

        ivCycles.setOnClickListener(new CyclesModeClickListener(this, ctx, ivCycles, ivInfinite, ivLimital));
        timeStop.addTextChangedListener(new RepeatTextWatcher(this));

        // The loop-count field is watched by StopTimeTextWatcher, which disables save for counts
        // below 1 or for text that is not an int.
        timeCount.addTextChangedListener(new StopTimeTextWatcher(this, ivSave, ctx));

        ImageView imgCycle = dialogView.findViewById(R.id.imgCycle);
        final ImageView ivCycle = dialogView.findViewById(R.id.imgCycle);
        ConstraintLayout clReps = dialogView.findViewById(R.id.clReps);
        imageBackground = R.drawable.ic_switch_off;
        // The switch icon and the visibility of clReps follow the starting repeatDisabled value;
        // RepeatToggleClickListener flips both afterwards.
        if (this.repeatDisabled) {
            clReps.setVisibility(View.INVISIBLE);
            ivCycle.setImageResource(imageBackground);
        } else {
            clReps.setVisibility(View.VISIBLE);
            imageBackground = R.drawable.ic_switch_on;
            ivCycle.setImageResource(imageBackground);
        }
        imgCycle.setOnClickListener(
                new RepeatToggleClickListener(this, clReps, ivCycle));


    }

    /**
     * Shows the first icon as checked, tinted with the save colour, and the other two as
     * unchecked; MULTIPLY by white leaves their drawable colours as they are, which undoes an
     * earlier save tint.
     */
    public static void setModeIcons(Context ctx, ImageView selected, ImageView unselected1, ImageView unselected2) {
        selected.setImageResource(R.drawable.checked);
        unselected1.setImageResource(R.drawable.unchecked);
        unselected2.setImageResource(R.drawable.unchecked);
        selected.setColorFilter(ColorResolver.getColor(ctx, R.color.save), PorterDuff.Mode.MULTIPLY);
        unselected1.setColorFilter(ColorResolver.getColor(ctx, R.color.white), PorterDuff.Mode.MULTIPLY);
        unselected2.setColorFilter(ColorResolver.getColor(ctx, R.color.white), PorterDuff.Mode.MULTIPLY);
    }






}
