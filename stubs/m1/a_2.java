// Thin layer over real Room 2.6.1: CursorUtil.getColumnIndexOrThrow under the shrunk name the DAOs call.
package m1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
