// Thin layer over real Room 2.6.1: an entity adapter under the shrunk names the DAOs call. Kind 1 hands on to an EntityInsertionAdapter (f insert), kind 0 to an EntityDeletionOrUpdateAdapter (e handle); b() is the SQL and d(statement, entity) binds it.
package k1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import o1.e_2;

public abstract class d_2 {
    public final EntityInsertionAdapter<Object> insertion;
    public final EntityDeletionOrUpdateAdapter<Object> deletion;

    public d_2(RoomDatabase database, int kind) {
        if (kind == 1) {
            insertion = new EntityInsertionAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return b();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    d(new e_2(statement), entity);
                }
            };
            deletion = null;
        } else {
            insertion = null;
            deletion = new EntityDeletionOrUpdateAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return b();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    d(new e_2(statement), entity);
                }
            };
        }
    }

    public abstract String b();

    public abstract void d(e_2 statement, Object obj);

    public final int e(Object obj) {
        return deletion.handle(obj);
    }

    public final void f(Object obj) {
        insertion.insert(obj);
    }
}
