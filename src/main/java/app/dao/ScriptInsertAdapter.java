package app.dao;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import model.config.AutoClickerConfig;

// Adapter d_2 chèn một AutoClickerConfig vào bảng Scripts
public final class ScriptInsertAdapter extends k1.d_2 {
    public ScriptInsertAdapter(AppDataBase appDataBase) {
        super(appDataBase, 1);
    }

    @Override // k1.d_2
    public final String b() {
        return "INSERT OR ABORT INTO `Scripts` (`scriptId`,`scriptName`,`scriptType`,`isRepeat`,`isInfinite`,`isDuration`,`isCycle`,`clickDuration`,`delayTime`,`stopLoop`,`stopTime`,`stopType`,`swipeDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
    }
}
