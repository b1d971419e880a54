// Thin layer over real Room 2.6.1: a SupportSQLiteStatement under the shrunk names the DAOs call.
package o1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class e_2 {
    public final SupportSQLiteStatement statement;

    public e_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void D(int index) {
        statement.bindNull(index);
    }

    public final void v(String value, int index) {
        statement.bindString(index, value);
    }

    public final void p(int index, long value) {
        statement.bindLong(index, value);
    }

    public final int h() {
        return statement.executeUpdateDelete();
    }
}
