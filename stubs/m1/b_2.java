// Thin layer over real Room 2.6.1: DBUtil.query under the shrunk name the DAOs call.
package m1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import k1.k_2;

public final class b_2 {
    public static Cursor b(RoomDatabase database, k_2 query) {
        return DBUtil.query(database, query.query, false, null);
    }
}
