/*
 * Writes one GestureConfig as a new Actions row, binding its fields to the fourteen placeholders
 * in column order. Under OR ABORT, a row that breaks a table constraint makes the statement fail
 * with an exception, and ActionDao's transaction then rolls back.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import model.config.GestureConfig;

// Adapter chèn một GestureConfig vào bảng Actions
public final class ActionInsertAdapter extends EntityInsertionAdapter<GestureConfig> {
    public ActionInsertAdapter(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override
    public final String createQuery() {
        // Placeholder n receives column n of this list. bind must keep the same order, and
        // ActionDao's reader must pair each column with the same field.
        return "INSERT OR ABORT INTO `Actions` (`ActionId`,`ScriptId`,`isSwipe`,`startX`,`startY`,`endX`,`endY`,`timeDelay`,`clickDuration`,`swipeDuration`,`startPointx`,`startPointY`,`endPointx`,`endPointY`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, GestureConfig gestureConfig) {
        // Stored into isSwipe as an integer: true is bound as 1 and false as 0.
        boolean enabled = gestureConfig.enabled;
        String str = gestureConfig.title;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = gestureConfig.subtitle;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        statement.bindLong(3, enabled ? 1L : 0L);
        // Int fields widen to long for binding, e.g. a startOffset of 120 is stored as 120 in
        // startX.
        statement.bindLong(4, gestureConfig.startOffset);
        statement.bindLong(5, gestureConfig.endOffset);
        statement.bindLong(6, gestureConfig.zoneB);
        statement.bindLong(7, gestureConfig.zoneC);
        statement.bindLong(8, gestureConfig.totalTime);
        statement.bindLong(9, gestureConfig.repeatCount);
        statement.bindLong(10, gestureConfig.swipeDuration);
        statement.bindLong(11, gestureConfig.zoneA);
        statement.bindLong(12, gestureConfig.pressCount);
        statement.bindLong(13, gestureConfig.holdTime);
        statement.bindLong(14, gestureConfig.releaseTime);
    }
}
