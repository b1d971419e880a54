// Thin layer over real Room 2.6.1: a RoomSQLiteQuery under the shrunk names the DAOs call (c acquire, D bindNull, v bindString, d release).
package k1;

import androidx.room.RoomSQLiteQuery;

public final class k_2 {
    public final RoomSQLiteQuery query;

    public k_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static k_2 c(String sql, int argumentCount) {
        return new k_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public final void D(int index) {
        query.bindNull(index);
    }

    public final void v(String value, int index) {
        query.bindString(index, value);
    }

    public final void d() {
        query.release();
    }
}
