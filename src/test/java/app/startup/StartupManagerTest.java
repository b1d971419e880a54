/*
 * Checks StartupManager's dependency handling with three small initializers: Store depends on Log,
 * Log has none, and Loop depends on itself. Each create call records its name in the static
 * created list, so the tests can assert the order and number of creations. One test feeds a
 * metadata bundle to discoverInitializers; the other calls doInitialize directly on the cycle.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;

import com.obbelor.automaticclicker.autotap.technologies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** StartupManager over a metadata bundle that names initializers. */
@RunWith(RobolectricTestRunner.class)
public class StartupManagerTest {
    /**
     * Static, so the initializer instances the manager builds itself can report to the test. It is
     * cleared before use because it outlives each test.
     */
    static final List<String> created = new ArrayList<>();

    public static class Store implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("store");
            return "store";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Log.class);
        }
    }

    public static class Log implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("log");
            return "log";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Loop implements Initializer<String> {
        @Override
        public String create(Context context) {
            return "loop";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Loop.class);
        }
    }

    @Test
    public void createsEachOnceDependenciesFirstAndCachesTheResult() {
        Context context = RuntimeEnvironment.getApplication();
        String startup = context.getString(R.string.androidx_startup);
        Bundle meta = new Bundle();
        meta.putString(Store.class.getName(), startup);
        meta.putString(Log.class.getName(), startup);
        // An entry whose value differs from the startup marker string is expected to be skipped.
        meta.putString("not.a.Startup", "other");
        StartupManager manager = new StartupManager(context);
        created.clear();
        manager.discoverInitializers(meta);
        // Log is created before Store, which lists it as a dependency, and each is created once.
        assertEquals(Arrays.asList("log", "store"), created);
        // Asking for Store again returns the cached result without calling create, so created
        // still holds two names.
        assertEquals("store", manager.doInitialize(Store.class, new HashSet()));
        assertEquals(2, created.size());
    }

    @Test
    public void refusesACycle() {
        try {
            // Loop names itself as a dependency, so initializing it reaches Loop again while Loop
            // is still in progress.
            new StartupManager(RuntimeEnvironment.getApplication()).doInitialize(Loop.class, new HashSet());
            fail();
        } catch (StartupException e) {
            // The cycle error arrives as the cause of the StartupException, with a message naming
            // the class.
            assertEquals("Cannot initialize " + Loop.class.getName() + ". Cycle detected.", e.getCause().getMessage());
        }
    }
}
