// Stand-in for Firebase (no network): nothing is sent or received.
package n6;

import java.util.HashMap;
import java.util.Map;

import v6.e_2.Repo;

/** The database component: one database per address. */
public final class e_2 {
    private final Map<String, d_2> databases = new HashMap<>();

    public synchronized d_2 a(Repo repo) {
        String key = repo.toString();
        d_2 database = databases.get(key);
        if (database == null) {
            database = new d_2(repo);
            databases.put(key, database);
        }
        return database;
    }
}
