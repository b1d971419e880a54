/*
 * Runs one-time creation of the Initializer classes listed in a metadata Bundle, and getInstance
 * keeps one shared manager for the process. discoverInitializers picks out the keys whose value
 * matches a string resource, loads each key as a class and passes each one to doInitialize.
 * doInitialize creates a class's dependencies depth-first before the class itself and caches each
 * result in initializedMap. A set of classes still in progress is shared along the walk so that
 * dependency cycles are detected.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbelor.automaticclicker.autotap.technologies.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupManager {
    public static final Object lock = new Object();
    /**
     * Volatile, so a thread that reads a non-null reference outside the lock also sees a fully
     * built manager; getInstance writes it only inside lock.
     */
    public static volatile StartupManager instance = null;

    public final Context appContext;
    public final HashSet discoveredInitializers;
    public final HashMap initializedMap;

    public StartupManager(Context context) {
        // Keeps the application context, so the shared manager does not hold on to the Activity or
        // Service context that was passed in.
        appContext = context.getApplicationContext();
        discoveredInitializers = new HashSet();
        initializedMap = new HashMap();
    }

    @NonNull
    public static StartupManager getInstance(@NonNull Context context) {
        // Double-checked locking: the first test skips the lock once the manager exists, and the
        // second stops two threads that both saw null from each building one. Later calls ignore
        // their context argument.
        if (instance == null)
            synchronized (lock) {
                if (instance == null)
                    instance = new StartupManager(context);
            }
        return instance;
    }

    public final void discoverInitializers(@Nullable Bundle meta) {
        String startupKey = appContext.getString(R.string.androidx_startup);
        try {
            if (meta != null) {
                HashSet seen = new HashSet();
                Iterator iterator = meta.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // A key is used only if its string value equals the resource string. A
                    // non-string value gives null and is skipped. A matching key must be a full
                    // class name, or Class.forName throws and the error is rethrown as
                    // StartupException.
                    if (startupKey.equals(meta.getString(key, (String) null))) {
                        Class c = Class.forName(key);
                        // Classes that do not implement Initializer are left out without any
                        // error.
                        if (Initializer.class.isAssignableFrom(c)) {
                            discoveredInitializers.add(c);
                        }
                    }
                }
                iterator = discoveredInitializers.iterator();

                while (iterator.hasNext()) {
                    Class initializer = (Class) iterator.next();
                    // One seen set is shared by every root, and classes that are already finished
                    // are served from initializedMap.
                    doInitialize(initializer, seen);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    /**
     * Returns the cached result if startupClass was already created. Otherwise it builds the class
     * through its no-argument constructor, creates each listed dependency first, then calls
     * create. Example: if A depends on B and B depends on A, A enters initializing and then B
     * enters. B's dependency A is found in initializing, and the IllegalStateException reaches the
     * caller wrapped in StartupException.
     */
    @NonNull
    public final Object doInitialize(@NonNull Class startupClass, @NonNull HashSet initializing) {
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (traceEnabled)
                Trace.beginSection(startupClass.getSimpleName());
            if (initializing.contains(startupClass)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", startupClass.getName());
                throw new IllegalStateException(message);
            }

            if (!this.initializedMap.containsKey(startupClass)) {
                initializing.add(startupClass);

                try {
                    Constructor constructor = startupClass.getDeclaredConstructor();
                    Initializer instance = (Initializer) constructor.newInstance();
                    List dependencies = instance.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();

                        while (iterator.hasNext()) {
                            Class clazz = (Class) iterator.next();
                            // Skips dependencies that are already built, so a dependency shared by
                            // several classes is created once.
                            if (!this.initializedMap.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }

                    Object result = instance.create(this.appContext);
                    // Removed only after create returns, so the class counts as in progress for
                    // its whole dependency walk.
                    initializing.remove(startupClass);
                    this.initializedMap.put(startupClass, result);

                    return result;

                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                return this.initializedMap.get(startupClass);
            }
        } finally {
            Trace.endSection();
        }
    }
}
