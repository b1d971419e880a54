/*
 * Deletes one Actions row per GestureConfig, matching on ActionId. Room's handle calls bind and
 * then runs the statement, and ActionDao wraps it in a transaction.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import model.config.GestureConfig;

// Adapter xóa một GestureConfig khỏi bảng Actions
public final class ActionDeleteAdapter extends EntityDeletionOrUpdateAdapter<GestureConfig> {
    public ActionDeleteAdapter(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Actions` WHERE `ActionId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, GestureConfig gestureConfig) {
        // The key is read from title, the field ActionDao fills from ActionId; null binds NULL and
        // matches no row.
        String str = gestureConfig.title;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
    }
}
