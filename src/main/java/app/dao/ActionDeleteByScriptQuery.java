package app.dao;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import androidx.room.SharedSQLiteStatement;

// Query để xoá tất cả hành động của một script
public final class ActionDeleteByScriptQuery extends SharedSQLiteStatement {
    public ActionDeleteByScriptQuery(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override
    public final String createQuery() {
        return "delete from Actions where ScriptId = ?";
    }
}
