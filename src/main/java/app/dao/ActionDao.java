package app.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import java.util.ArrayList;

import contract.ActionDaoContract;
import k1.i_2;
import k1.k_2;
import k1.m;
import model.config.GestureConfig;

@SuppressLint("RestrictedApi")
public final class ActionDao implements ActionDaoContract {
    public final i_2 database;

    public final ActionInsertAdapter actionInsertAdapter;

    public final ActionDeleteAdapter actionDeleteAdapter;

    public final ActionDeleteByScriptQuery actionDeleteByScriptQuery;

    public ActionDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.actionInsertAdapter = new ActionInsertAdapter(appDataBase);
        this.actionDeleteAdapter = new ActionDeleteAdapter(appDataBase);
        this.actionDeleteByScriptQuery = new ActionDeleteByScriptQuery(appDataBase);
    }

    @Override // contract.ActionDaoContract
    public final void insert(GestureConfig gestureConfig) {
        this.database.b();
        this.database.c();
        try {
            this.actionInsertAdapter.f(gestureConfig);
            this.database.n();
        } finally {
            this.database.k();
        }
    }

    @Override // contract.ActionDaoContract
    public final void delete(GestureConfig gestureConfig) {
        this.database.b();
        this.database.c();
        try {
            this.actionDeleteAdapter.e(gestureConfig);
            this.database.n();
        } finally {
            this.database.k();
        }
    }

    @Override // contract.ActionDaoContract
    public final void deleteByScriptId(String str) {
        this.database.b();
        m deleteQuery = this.actionDeleteByScriptQuery;
        o1.e_2 statement = deleteQuery.a();
        if (str == null) {
            statement.D(1);
        } else {
            statement.v(str, 1);
        }
        this.database.c();
        try {
            statement.h();
            this.database.n();
        } finally {
            this.database.k();
            deleteQuery.c(statement);
        }
    }

    @Override // contract.ActionDaoContract
    public final ArrayList getActionsByScriptId(String str) {
        k_2 query = k_2.c("select * from Actions where ScriptId = ?", 1);
        if (str == null) {
            query.D(1);
        } else {
            query.v(str, 1);
        }
        this.database.b();
        Cursor cursor = m1.b_2.b(this.database, query);
        int actionIdIndex = 0;
        int scriptIdIndex = 0;
        int isSwipeIndex = 0;
        int startXIndex = 0;
        int startYIndex = 0;
        int endXIndex = 0;
        int endYIndex = 0;
        int timeDelayIndex = 0;
        int clickDurationIndex = 0;
        int swipeDurationIndex = 0;
        int startPointXIndex = 0;
        int startPointYIndex = 0;
        int endPointXIndex = 0;
        try {
            actionIdIndex = m1.a_2.a(cursor, "ActionId");
            scriptIdIndex = m1.a_2.a(cursor, "ScriptId");
            isSwipeIndex = m1.a_2.a(cursor, "isSwipe");
            startXIndex = m1.a_2.a(cursor, "startX");
            startYIndex = m1.a_2.a(cursor, "startY");
            endXIndex = m1.a_2.a(cursor, "endX");
            endYIndex = m1.a_2.a(cursor, "endY");
            timeDelayIndex = m1.a_2.a(cursor, "timeDelay");
            clickDurationIndex = m1.a_2.a(cursor, "clickDuration");
            swipeDurationIndex = m1.a_2.a(cursor, "swipeDuration");
            startPointXIndex = m1.a_2.a(cursor, "startPointx");
            startPointYIndex = m1.a_2.a(cursor, "startPointY");
            endPointXIndex = m1.a_2.a(cursor, "endPointx");
        } catch (Throwable e) {
            // Thiếu cột: cột đó và các cột sau giữ chỉ số 0
        }
        try {
            int endPointYIndex = m1.a_2.a(cursor, "endPointY");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                GestureConfig gestureConfig = new GestureConfig();
                if (cursor.isNull(actionIdIndex)) {
                    gestureConfig.title = null;
                } else {
                    gestureConfig.title = cursor.getString(actionIdIndex);
                }
                if (cursor.isNull(scriptIdIndex)) {
                    gestureConfig.subtitle = null;
                } else {
                    gestureConfig.subtitle = cursor.getString(scriptIdIndex);
                }
                gestureConfig.enabled = cursor.getInt(isSwipeIndex) != 0;
                gestureConfig.startOffset = cursor.getInt(startXIndex);
                gestureConfig.endOffset = cursor.getInt(startYIndex);
                gestureConfig.zoneB = cursor.getInt(endXIndex);
                gestureConfig.zoneC = cursor.getInt(endYIndex);
                gestureConfig.totalTime = cursor.getLong(timeDelayIndex);
                gestureConfig.repeatCount = cursor.getInt(clickDurationIndex);
                gestureConfig.swipeDuration = cursor.getInt(swipeDurationIndex);
                gestureConfig.zoneA = cursor.getInt(startPointXIndex);
                gestureConfig.pressCount = cursor.getInt(startPointYIndex);
                gestureConfig.holdTime = cursor.getInt(endPointXIndex);
                gestureConfig.releaseTime = cursor.getInt(endPointYIndex);
                arrayList.add(gestureConfig);
            }
            cursor.close();
            query.d();
            return arrayList;
        } catch (Throwable e) {
            cursor.close();
            query.d();
            return null;
        }
    }
}
