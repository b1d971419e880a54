/*
 * Overwrites every column of the Scripts row whose scriptId equals the config's name. Room's
 * handle binds the values and runs the UPDATE, and ScriptDao calls it inside a transaction.
 * Positions 1 to 13 mirror the insert adapter's binding, and position 14 supplies the row key.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import model.config.AutoClickerConfig;

// Adapter cập nhật một AutoClickerConfig trong bảng Scripts
public final class ScriptUpdateAdapter extends EntityDeletionOrUpdateAdapter<AutoClickerConfig> {
    public ScriptUpdateAdapter(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override
    public final String createQuery() {
        // scriptId is both set and matched, and both take name, so the key stays the same; OR
        // ABORT turns a constraint conflict into an exception.
        return "UPDATE OR ABORT `Scripts` SET `scriptId` = ?,`scriptName` = ?,`scriptType` = ?,`isRepeat` = ?,`isInfinite` = ?,`isDuration` = ?,`isCycle` = ?,`clickDuration` = ?,`delayTime` = ?,`stopLoop` = ?,`stopTime` = ?,`stopType` = ?,`swipeDuration` = ? WHERE `scriptId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AutoClickerConfig autoClickerConfig) {
        String str = autoClickerConfig.name;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = autoClickerConfig.label;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        // Flags are stored as 1 or 0, as on insert, so the reader's nonzero test decodes them the
        // same way.
        statement.bindLong(3, autoClickerConfig.selected ? 1L : 0L);
        statement.bindLong(4, autoClickerConfig.randomized ? 1L : 0L);
        statement.bindLong(5, autoClickerConfig.infinite ? 1L : 0L);
        statement.bindLong(6, autoClickerConfig.timed ? 1L : 0L);
        statement.bindLong(7, autoClickerConfig.cycling ? 1L : 0L);
        statement.bindLong(8, autoClickerConfig.clickDuration);
        statement.bindLong(9, autoClickerConfig.delayTime);
        statement.bindLong(10, autoClickerConfig.loopLimit);
        statement.bindLong(11, autoClickerConfig.stopLoopTime);
        statement.bindLong(12, autoClickerConfig.tapSpacing);
        statement.bindLong(13, autoClickerConfig.swipeDuration);
        // name is read again for the WHERE clause; a null name binds NULL there, so the update
        // changes no row.
        String str3 = autoClickerConfig.name;
        if (str3 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, str3);
        }
    }
}
