package app.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import java.util.ArrayList;

import contract.ScriptDaoContract;
import k1.i_2;
import k1.k_2;
import model.config.AutoClickerConfig;

@SuppressLint("RestrictedApi")
public final class ScriptDao implements ScriptDaoContract {
    public final i_2 database;

    public final ScriptInsertAdapter scriptInsertAdapter;

    public final ScriptDeleteAdapter scriptDeleteAdapter;

    public final ScriptUpdateAdapter scriptUpdateAdapter;

    public ScriptDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.scriptInsertAdapter = new ScriptInsertAdapter(appDataBase);
        this.scriptDeleteAdapter = new ScriptDeleteAdapter(appDataBase);
        this.scriptUpdateAdapter = new ScriptUpdateAdapter(appDataBase);
    }

    @Override // contract.ScriptDaoContract
    public final void insert(AutoClickerConfig autoClickerConfig) {
        this.database.b();
        this.database.c();
        try {
            this.scriptInsertAdapter.f(autoClickerConfig);
            this.database.n();
        } finally {
            this.database.k();
        }
    }

    @Override // contract.ScriptDaoContract
    public final void delete(AutoClickerConfig autoClickerConfig) {
        this.database.b();
        this.database.c();
        try {
            this.scriptDeleteAdapter.e(autoClickerConfig);
            this.database.n();
        } finally {
            this.database.k();
        }
    }

    @Override // contract.ScriptDaoContract
    public final void update(AutoClickerConfig autoClickerConfig) {
        this.database.b();
        this.database.c();
        try {
            this.scriptUpdateAdapter.e(autoClickerConfig);
            this.database.n();
        } finally {
            this.database.k();
        }
    }

    @Override // contract.ScriptDaoContract
    public final ArrayList getAllScripts() {
        k_2 query = k_2.c("select * from Scripts", 0);
        this.database.b();
        Cursor cursor = m1.b_2.b(this.database, query);
        try {
            int scriptIdIndex = m1.a_2.a(cursor, "scriptId");
            int scriptNameIndex = m1.a_2.a(cursor, "scriptName");
            int scriptTypeIndex = m1.a_2.a(cursor, "scriptType");
            int isRepeatIndex = m1.a_2.a(cursor, "isRepeat");
            int isInfiniteIndex = m1.a_2.a(cursor, "isInfinite");
            int isDurationIndex = m1.a_2.a(cursor, "isDuration");
            int isCycleIndex = m1.a_2.a(cursor, "isCycle");
            int clickDurationIndex = m1.a_2.a(cursor, "clickDuration");
            int delayTimeIndex = m1.a_2.a(cursor, "delayTime");
            int stopLoopIndex = m1.a_2.a(cursor, "stopLoop");
            int stopTimeIndex = m1.a_2.a(cursor, "stopTime");
            int stopTypeIndex = m1.a_2.a(cursor, "stopType");
            int swipeDurationIndex = m1.a_2.a(cursor, "swipeDuration");
            try {
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    AutoClickerConfig autoClickerConfig = new AutoClickerConfig();
                    if (cursor.isNull(scriptIdIndex)) {
                        autoClickerConfig.name = null;
                    } else {
                        autoClickerConfig.name = cursor.getString(scriptIdIndex);
                    }
                    if (cursor.isNull(scriptNameIndex)) {
                        autoClickerConfig.label = null;
                    } else {
                        autoClickerConfig.label = cursor.getString(scriptNameIndex);
                    }
                    autoClickerConfig.selected = cursor.getInt(scriptTypeIndex) != 0;
                    autoClickerConfig.randomized = cursor.getInt(isRepeatIndex) != 0;
                    autoClickerConfig.infinite = cursor.getInt(isInfiniteIndex) != 0;
                    autoClickerConfig.timed = cursor.getInt(isDurationIndex) != 0;
                    autoClickerConfig.cycling = cursor.getInt(isCycleIndex) != 0;
                    autoClickerConfig.clickDuration = cursor.getInt(clickDurationIndex);
                    autoClickerConfig.delayTime = cursor.getLong(delayTimeIndex);
                    autoClickerConfig.loopLimit = cursor.getLong(stopLoopIndex);
                    autoClickerConfig.stopLoopTime = cursor.getLong(stopTimeIndex);
                    autoClickerConfig.tapSpacing = cursor.getInt(stopTypeIndex);
                    autoClickerConfig.swipeDuration = cursor.getInt(swipeDurationIndex);
                    arrayList.add(autoClickerConfig);
                }
                cursor.close();
                query.d();
                return arrayList;
            } catch (Throwable th) {
                cursor.close();
                query.d();
                throw th;
            }
        } catch (Throwable th) {
            // Mọi lỗi khi đọc dữ liệu đều trả về null
            return null;
        }
    }
}
