// Thin layer over real Room 2.6.1: SharedSQLiteStatement under the shrunk names the DAOs call (b sql, a acquire, c release).
package k1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import o1.e_2;

public abstract class m extends SharedSQLiteStatement {
    public m(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final e_2 a() {
        return new e_2(acquire());
    }

    public final void c(e_2 statement) {
        release(statement.statement);
    }
}
