package app.dao;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import model.config.AutoClickerConfig;

// Adapter d_2 xóa một AutoClickerConfig khỏi bảng Scripts
public final class ScriptDeleteAdapter extends k1.d_2 {
    public ScriptDeleteAdapter(AppDataBase appDataBase) {
        super(appDataBase, 0);
    }

    @Override // k1.d_2
    public final String b() {
        return "DELETE FROM `Scripts` WHERE `scriptId` = ?";
    }

    @Override // k1.d_2
    public final void d(o1.e_2 statement, Object obj) {
        String str = ((AutoClickerConfig) obj).name;
        if (str == null) {
            statement.D(1);
        } else {
            statement.v(str, 1);
        }
    }
}
