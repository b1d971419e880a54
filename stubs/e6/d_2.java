// Stand-in for Firebase (no network): nothing is sent or received.
package e6;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The Firebase app: its options come from the string resources firebase_database_url and project_id. */
public final class d_2 {
    private static d_2 instance;

    public final Options c;
    public final Components d = new Components();

    private d_2(Options options) {
        this.c = options;
        d.types.put(n6.e_2.class, new n6.e_2());
    }

    /** Initialises the default app from the context's resources, once. */
    public static synchronized d_2 f(Context context) {
        if (instance == null) {
            instance = new d_2(new Options(string(context, "firebase_database_url"), string(context, "project_id")));
        }
        return instance;
    }

    /** The default app. */
    public static synchronized d_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** Checks that the app is not deleted; nothing deletes it. */
    public void b() {
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** The app's options: c the database address, g the project id. */
    public static final class Options {
        public final String c;
        public final String g;

        public Options(String c, String g) {
            this.c = c;
            this.g = g;
        }
    }

    /** The app's components by type. */
    public static final class Components {
        final Map<Class<?>, Object> types = new HashMap<>();

        public Object a(Class<?> type) {
            return types.get(type);
        }
    }
}
