package app.dao;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import model.config.GestureConfig;

// Adapter d_2 chèn một GestureConfig vào bảng Actions
public final class ActionInsertAdapter extends k1.d_2 {
    public ActionInsertAdapter(AppDataBase appDataBase) {
        super(appDataBase, 1);
    }

    @Override // k1.d_2
    public final String b() {
        return "INSERT OR ABORT INTO `Actions` (`ActionId`,`ScriptId`,`isSwipe`,`startX`,`startY`,`endX`,`endY`,`timeDelay`,`clickDuration`,`swipeDuration`,`startPointx`,`startPointY`,`endPointx`,`endPointY`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // k1.d_2
    public final void d(o1.e_2 statement, Object obj) {
        GestureConfig gestureConfig = (GestureConfig) obj;
        boolean enabled = gestureConfig.enabled;
        String str = gestureConfig.title;
        if (str == null) {
            statement.D(1);
        } else {
            statement.v(str, 1);
        }
        String str2 = gestureConfig.subtitle;
        if (str2 == null) {
            statement.D(2);
        } else {
            statement.v(str2, 2);
        }
        statement.p(3, enabled ? 1L : 0L);
        statement.p(4, gestureConfig.startOffset);
        statement.p(5, gestureConfig.endOffset);
        statement.p(6, gestureConfig.zoneB);
        statement.p(7, gestureConfig.zoneC);
        statement.p(8, gestureConfig.totalTime);
        statement.p(9, gestureConfig.repeatCount);
        statement.p(10, gestureConfig.swipeDuration);
        statement.p(11, gestureConfig.zoneA);
        statement.p(12, gestureConfig.pressCount);
        statement.p(13, gestureConfig.holdTime);
        statement.p(14, gestureConfig.releaseTime);
    }
}
