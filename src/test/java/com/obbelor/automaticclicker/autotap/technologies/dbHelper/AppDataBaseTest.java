/*
 * Round-trips a script and its two actions through the app's DAOs. The script is inserted and
 * updated, the database is closed and reopened, and every public field is compared with what was
 * written. A single action is deleted, then the rest by script id, then the script itself, and a
 * second reopen shows both tables empty. The singleton is cleared at the start and at the end, so
 * this test neither reuses nor leaves behind an open instance.
 */
package com.obbelor.automaticclicker.autotap.technologies.dbHelper;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import model.config.AutoClickerConfig;
import model.config.GestureConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A script and its actions stored through the app's DAOs, read back after the database is reopened, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    /**
     * Closing and clearing the singleton forces getInstance to open the file again, so the reads
     * after it come from storage rather than from the old instance. The instance must already be
     * set when this is called.
     */
    private static AppDataBase reopen(Context context) {
        AppDataBase.instance.close();
        AppDataBase.instance = null;
        return AppDataBase.getInstance(context);
    }

    /**
     * Compares every public non-static field, inherited ones included, by reflection, and names
     * the field in any failure message.
     */
    private static void assertSameFields(Object expected, Object actual) throws IllegalAccessException {
        for (Field field : expected.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertEquals(field.getName(), field.get(expected), field.get(actual));
            }
        }
    }

    @Test
    public void scriptAndActionsSurviveReopenUntilDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDataBase.instance = null; // an earlier test's database lives in another application's files
        AppDataBase database = AppDataBase.getInstance(context);
        // All constructor arguments are distinct, so values stored in the wrong column would show
        // up in the comparison.
        AutoClickerConfig script = new AutoClickerConfig(1500L, 70, 400, 2, 33L, 90L, true, false, true, false);
        script.name = "script-1";
        script.label = "Farm";
        script.selected = true;
        GestureConfig tap = new GestureConfig(false, 11, 12, 13, 14, 15, 16L, 17, 18, 19, 20, 21);
        tap.title = "action-1";
        // The subtitle carries the script's name, which is how both actions are tied to that
        // script.
        tap.subtitle = script.name;
        GestureConfig swipe = new GestureConfig(true, 31, 32, 33, 34, 35, 36L, 37, 38, 39, 40, 41);
        swipe.title = "action-2";
        swipe.subtitle = script.name;
        database.singleScriptDao().insert(script);
        database.scriptDao().insert(tap);
        database.scriptDao().insert(swipe);
        // The update must keep the same row: after reopening there is exactly one script, and it
        // has "Farm 2".
        script.label = "Farm 2";
        database.singleScriptDao().update(script);

        database = reopen(context);
        List<AutoClickerConfig> scripts = database.singleScriptDao().getAllScripts();
        assertEquals(1, scripts.size());
        assertSameFields(script, scripts.get(0));
        List<GestureConfig> actions = database.scriptDao().getActionsByScriptId(script.name);
        assertEquals(2, actions.size());
        // The actions are expected back in insertion order, tap first.
        assertSameFields(tap, actions.get(0));
        assertSameFields(swipe, actions.get(1));

        // Deleting one action leaves one. deleteByScriptId then removes whatever still belongs to
        // the script.
        database.scriptDao().delete(tap);
        assertEquals(1, database.scriptDao().getActionsByScriptId(script.name).size());
        database.scriptDao().deleteByScriptId(script.name);
        database.singleScriptDao().delete(script);
        database = reopen(context);
        assertTrue(database.singleScriptDao().getAllScripts().isEmpty());
        assertTrue(database.scriptDao().getActionsByScriptId(script.name).isEmpty());
        // Closing and clearing here keeps later tests from picking up a closed instance.
        database.close();
        AppDataBase.instance = null;
    }
}
