package app.dao;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import model.config.GestureConfig;

// Adapter d_2 xóa một GestureConfig khỏi bảng Actions
public final class ActionDeleteAdapter extends k1.d_2 {
    public ActionDeleteAdapter(AppDataBase appDataBase) {
        super(appDataBase, 0);
    }

    @Override // k1.d_2
    public final String b() {
        return "DELETE FROM `Actions` WHERE `ActionId` = ?";
    }

    @Override // k1.d_2
    public final void d(o1.e_2 statement, Object obj) {
        String str = ((GestureConfig) obj).title;
        if (str == null) {
            statement.D(1);
        } else {
            statement.v(str, 1);
        }
    }
}
