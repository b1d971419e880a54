/*
 * Adds one AutoClickerConfig as a new Scripts row, binding its thirteen values in the listed
 * column order. OR ABORT turns a constraint conflict into an exception, and ScriptDao's
 * transaction then rolls back.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import model.config.AutoClickerConfig;

// Adapter chèn một AutoClickerConfig vào bảng Scripts
public final class ScriptInsertAdapter extends EntityInsertionAdapter<AutoClickerConfig> {
    public ScriptInsertAdapter(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override
    public final String createQuery() {
        // Placeholder n receives column n of this list. The update adapter uses the same first
        // thirteen positions, so any column change must be made here, there, and in ScriptDao's
        // reader.
        return "INSERT OR ABORT INTO `Scripts` (`scriptId`,`scriptName`,`scriptType`,`isRepeat`,`isInfinite`,`isDuration`,`isCycle`,`clickDuration`,`delayTime`,`stopLoop`,`stopTime`,`stopType`,`swipeDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // Each of the five flags is bound as 1 or 0, e.g. infinite set to true stores isInfinite
        // as 1.
        statement.bindLong(3, autoClickerConfig.selected ? 1L : 0L);
        statement.bindLong(4, autoClickerConfig.randomized ? 1L : 0L);
        statement.bindLong(5, autoClickerConfig.infinite ? 1L : 0L);
        statement.bindLong(6, autoClickerConfig.timed ? 1L : 0L);
        statement.bindLong(7, autoClickerConfig.cycling ? 1L : 0L);
        statement.bindLong(8, autoClickerConfig.clickDuration);
        // Long fields bind directly, while int fields such as clickDuration and tapSpacing widen
        // to long.
        statement.bindLong(9, autoClickerConfig.delayTime);
        statement.bindLong(10, autoClickerConfig.loopLimit);
        statement.bindLong(11, autoClickerConfig.stopLoopTime);
        statement.bindLong(12, autoClickerConfig.tapSpacing);
        statement.bindLong(13, autoClickerConfig.swipeDuration);
    }
}
