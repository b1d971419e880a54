package app.dao;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import model.config.AutoClickerConfig;

// Adapter d_2 cập nhật một AutoClickerConfig trong bảng Scripts
public final class ScriptUpdateAdapter extends k1.d_2 {
    public ScriptUpdateAdapter(AppDataBase appDataBase) {
        super(appDataBase, 0);
    }

    @Override // k1.d_2
    public final String b() {
        return "UPDATE OR ABORT `Scripts` SET `scriptId` = ?,`scriptName` = ?,`scriptType` = ?,`isRepeat` = ?,`isInfinite` = ?,`isDuration` = ?,`isCycle` = ?,`clickDuration` = ?,`delayTime` = ?,`stopLoop` = ?,`stopTime` = ?,`stopType` = ?,`swipeDuration` = ? WHERE `scriptId` = ?";
    }

    @Override // k1.d_2
    public final void d(o1.e_2 statement, Object obj) {
        AutoClickerConfig autoClickerConfig = (AutoClickerConfig) obj;
        String str = autoClickerConfig.name;
        if (str == null) {
            statement.D(1);
        } else {
            statement.v(str, 1);
        }
        String str2 = autoClickerConfig.label;
        if (str2 == null) {
            statement.D(2);
        } else {
            statement.v(str2, 2);
        }
        statement.p(3, autoClickerConfig.selected ? 1L : 0L);
        statement.p(4, autoClickerConfig.randomized ? 1L : 0L);
        statement.p(5, autoClickerConfig.infinite ? 1L : 0L);
        statement.p(6, autoClickerConfig.timed ? 1L : 0L);
        statement.p(7, autoClickerConfig.cycling ? 1L : 0L);
        statement.p(8, autoClickerConfig.clickDuration);
        statement.p(9, autoClickerConfig.delayTime);
        statement.p(10, autoClickerConfig.loopLimit);
        statement.p(11, autoClickerConfig.stopLoopTime);
        statement.p(12, autoClickerConfig.tapSpacing);
        statement.p(13, autoClickerConfig.swipeDuration);
        String str3 = autoClickerConfig.name;
        if (str3 == null) {
            statement.D(14);
        } else {
            statement.v(str3, 14);
        }
    }
}
