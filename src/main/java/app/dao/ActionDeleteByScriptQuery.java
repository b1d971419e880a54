package app.dao;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import k1.m;

// Query m để xoá tất cả hành động của một script
public final class ActionDeleteByScriptQuery extends m {
    public ActionDeleteByScriptQuery(AppDataBase appDataBase) {
        super(appDataBase);
    }

    @Override // k1.m
    public final String b() {
        return "delete from Actions where ScriptId = ?";
    }
}
