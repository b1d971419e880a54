// Thin layer over real Room 2.6.1: RoomDatabase under the shrunk names the DAOs call, so the DAO lines stay.
package k1;

import androidx.room.RoomDatabase;

public abstract class i_2 extends RoomDatabase {
    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void n() {
        setTransactionSuccessful();
    }

    public final void k() {
        endTransaction();
    }
}
