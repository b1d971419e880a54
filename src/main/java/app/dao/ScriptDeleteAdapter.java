/*
 * Removes one Scripts row per AutoClickerConfig, keyed on scriptId. Room's handle calls bind and
 * then runs the DELETE, and ScriptDao wraps this in a transaction.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import model.config.AutoClickerConfig;

// Adapter xóa một AutoClickerConfig khỏi bảng Scripts
public final class ScriptDeleteAdapter extends EntityDeletionOrUpdateAdapter<AutoClickerConfig> {
    public ScriptDeleteAdapter(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Scripts` WHERE `scriptId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AutoClickerConfig autoClickerConfig) {
        // The key is name; a null name binds NULL, which equals no scriptId, so no row is deleted.
        String str = autoClickerConfig.name;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
    }
}
