/*
 * Exercises the scripts list screen under Robolectric against the app's own database singleton.
 * Each test clears that singleton, seeds scripts and their actions through the DAOs with save, and
 * only then starts a fresh activity. Rows are read through the adapter's view holders after the
 * main looper has been idled. The first test covers the empty placeholder, the mode labels, and
 * rename, duplicate and delete, checking both the rows and what the DAOs return. The second test
 * shows that the run button opens the permission screen until the accessibility service is
 * reported running, and then starts FloatingService with the stored script.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;
import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;
import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;

import databinding.ItemScriptBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.config.AutoClickerConfig;
import model.config.GestureConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import scripts.ui.ScriptAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scripts screen as Main opens it, over scripts saved through the app's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class ScriptActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppDataBase db;

    @Before
    public void seed() {
        // Clearing the static instance makes getInstance build a database for this test's
        // application, so a database created in an earlier test cannot be reused.
        AppDataBase.instance = null;
        db = AppDataBase.getInstance(app);
    }

    /**
     * Writes one script row keyed by id, plus `actions` gesture rows whose subtitle holds that id,
     * which is how getActionsByScriptId finds them. The selected flag picks the mode label: true
     * shows "Single-Point Mode". With actions = 2, the offsets are 0 and 10, and the duplicate
     * check later expects that 10.
     */
    private void save(String id, String label, boolean single, int actions) {
        AutoClickerConfig script = new AutoClickerConfig();
        script.name = id;
        script.label = label;
        script.selected = single;
        script.delayTime = 250;
        db.singleScriptDao().insert(script);
        for (int i = 0; i < actions; i++) {
            GestureConfig action = new GestureConfig();
            action.title = id + i;
            action.subtitle = id;
            action.startOffset = 10 * i;
            db.scriptDao().insert(action);
        }
    }

    /**
     * Runs the activity through setup, so it reads whatever is stored at that moment; anything
     * saved afterwards needs a new start.
     */
    private static ScriptActivity start() {
        return Robolectric.buildActivity(ScriptActivity.class).setup().get();
    }

    /**
     * Idling first lets pending adapter updates and layout run. If the position has no laid-out
     * holder, findViewHolderForAdapterPosition returns null and reading .binding throws.
     */
    private static ItemScriptBinding row(ScriptActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((ScriptAdapter.ScriptViewHolder) activity.binding.rvScripts.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Takes the most recently shown dialog on the screen and assumes it is an AppCompat
     * AlertDialog.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Linear search by label that returns null when nothing matches; with duplicate labels, the
     * first row returned wins.
     */
    private AutoClickerConfig stored(String label) {
        for (AutoClickerConfig script : db.singleScriptDao().getAllScripts()) {
            if (label.equals(script.label)) return script;
        }
        return null;
    }

    @Test
    public void listRenameDuplicateDelete() {
        // With an empty database, the placeholder image shows and the list is hidden.
        ScriptActivity empty = start();
        assertEquals(View.VISIBLE, empty.binding.ivNoScript.getVisibility());
        assertEquals(View.GONE, empty.binding.rvScripts.getVisibility());

        // Rows appear in insertion order: Alpha (selected, so single mode) at 0 and Gamma (multi
        // mode) at 1.
        save("s1", "Alpha", true, 2);
        save("s2", "Gamma", false, 1);
        ScriptActivity activity = start();
        assertEquals(View.GONE, activity.binding.ivNoScript.getVisibility());
        assertEquals("Alpha", row(activity, 0).tvName.getText().toString());
        assertEquals("Single-Point Mode", row(activity, 0).tvMode.getText().toString());
        assertEquals("Multi-Point Mode", row(activity, 1).tvMode.getText().toString());

        // The rename dialog opens prefilled with the current label. An empty name is refused with
        // a toast and nothing is saved. "Beta" then relabels the same row, whose id stays s1.
        row(activity, 0).ivRename.performClick();
        AlertDialog rename = dialog();
        EditText name = rename.findViewById(R.id.etName);
        assertEquals("Alpha", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.ivSave).performClick();
        assertEquals("Enter Script Name", ShadowToast.getTextOfLatestToast());
        name.setText("Beta");
        rename.findViewById(R.id.ivSave).performClick();
        assertEquals("s1", stored("Beta").name);
        assertEquals("Beta", row(activity, 0).tvName.getText().toString());

        // A duplicate gets the label plus "_Copy", the same mode and delay, and a new id. It also
        // gets its own two action rows, while s1 keeps its own. The copy lands at position 2,
        // after Gamma.
        row(activity, 0).ivDuplicate.performClick();
        AutoClickerConfig copy = stored("Beta_Copy");
        assertTrue(copy.selected && copy.delayTime == 250 && !copy.name.equals("s1"));
        ArrayList<GestureConfig> copied = db.scriptDao().getActionsByScriptId(copy.name);
        assertEquals(2, copied.size());
        assertEquals(10, copied.get(1).startOffset);
        assertEquals(2, db.scriptDao().getActionsByScriptId("s1").size());
        assertEquals("Beta_Copy", row(activity, 2).tvName.getText().toString());

        // Delete first asks for confirmation, so three scripts remain until the dialog's delete is
        // clicked. Confirming removes Beta and its actions, leaves the copy's actions untouched,
        // and moves Gamma to row 0.
        row(activity, 0).ivDelete.performClick();
        assertEquals(3, db.singleScriptDao().getAllScripts().size());
        dialog().findViewById(R.id.ivDelete).performClick();
        assertEquals(null, stored("Beta"));
        assertEquals(0, db.scriptDao().getActionsByScriptId("s1").size());
        assertEquals(2, db.scriptDao().getActionsByScriptId(copy.name).size());
        assertEquals("Gamma", row(activity, 0).tvName.getText().toString());

        // Two more confirmed deletes remove Gamma and then Beta_Copy, which empties the table and
        // brings the placeholder back.
        row(activity, 0).ivDelete.performClick();
        dialog().findViewById(R.id.ivDelete).performClick();
        row(activity, 0).ivDelete.performClick();
        dialog().findViewById(R.id.ivDelete).performClick();
        assertEquals(0, db.singleScriptDao().getAllScripts().size());
        assertEquals(View.VISIBLE, activity.binding.ivNoScript.getVisibility());
    }

    @Test
    public void runNeedsTheAccessibilityService() {
        save("s1", "Alpha", false, 2);
        // No running services are reported yet, so tapping run starts PermissionActivity instead.
        ScriptActivity off = start();
        row(off, 0).ivActive.performClick();
        Intent permission = shadowOf(off).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());

        // The shadow ActivityManager now reports the accessibility service component as running,
        // and a new activity is started after this change.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AccessibilityAutoClickService.class);
        List<ActivityManager.RunningServiceInfo> services = Collections.singletonList(running);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
        ScriptActivity on = start();
        row(on, 0).ivActive.performClick();
        // Run starts FloatingService with isFromDb set, the script under "scriptModel" and both of
        // its actions under "list".
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FloatingService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("isFromDb", false));
        assertEquals("s1", ((AutoClickerConfig) service.getParcelableExtra("scriptModel")).name);
        assertEquals(2, service.getParcelableArrayListExtra("list").size());
    }
}
