/*
 * Stores and loads rows of the Actions table as GestureConfig objects for ActionDaoContract.
 * Insert and single-row delete pass the object to an adapter built in the constructor.
 * Delete-by-script binds and runs the shared statement itself. Each write runs in a transaction
 * that commits only if setTransactionSuccessful is reached before the finally block. The read path
 * fills a pooled query, resolves column positions once, then copies each row into a new
 * GestureConfig and returns the list, or null when a read step throws.
 */
package app.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import java.util.ArrayList;

import contract.ActionDaoContract;
import model.config.GestureConfig;

/**
 * RestrictedApi lint is suppressed because RoomSQLiteQuery, DBUtil, CursorUtil and
 * SharedSQLiteStatement are Room APIs marked for library-internal use.
 */
@SuppressLint("RestrictedApi")
public final class ActionDao implements ActionDaoContract {
    /**
     * Used both to open and close transactions here and, through the same AppDataBase, by each
     * adapter to compile its statement.
     */
    public final RoomDatabase database;

    public final ActionInsertAdapter actionInsertAdapter;

    public final ActionDeleteAdapter actionDeleteAdapter;

    public final ActionDeleteByScriptQuery actionDeleteByScriptQuery;

    /**
     * Each adapter is created once and reused, so its compiled statement can be shared across
     * calls instead of being rebuilt.
     */
    public ActionDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.actionInsertAdapter = new ActionInsertAdapter(appDataBase);
        this.actionDeleteAdapter = new ActionDeleteAdapter(appDataBase);
        this.actionDeleteByScriptQuery = new ActionDeleteByScriptQuery(appDataBase);
    }

    @Override // contract.ActionDaoContract
    public final void insert(GestureConfig gestureConfig) {
        // Room rejects the call here if it is made inside a suspending transaction, before any new
        // transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.actionInsertAdapter.insert(gestureConfig);
            // Reached only if the insert returned normally; a conflict under INSERT OR ABORT
            // throws past this line, so the transaction is not marked successful.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on both paths, committing only when the transaction was marked successful and
            // rolling it back otherwise.
            this.database.endTransaction();
        }
    }

    @Override // contract.ActionDaoContract
    public final void delete(GestureConfig gestureConfig) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the key from the object and runs the DELETE; a null title binds NULL,
            // which no ActionId equals, so no row is removed.
            this.actionDeleteAdapter.handle(gestureConfig);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // contract.ActionDaoContract
    public final void deleteByScriptId(String str) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteQuery = this.actionDeleteByScriptQuery;
        // acquire hands out the shared compiled statement, so the release in the finally block is
        // needed before another call can reuse it.
        SupportSQLiteStatement statement = deleteQuery.acquire();
        // A null id binds SQL NULL, and because ScriptId = NULL is never true, no rows are
        // deleted.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released only after the transaction has ended, and also when the delete threw.
            deleteQuery.release(statement);
        }
    }

    @Override // contract.ActionDaoContract
    public final ArrayList getActionsByScriptId(String str) {
        // Takes a query object from Room's pool sized for one bind argument; both exit paths below
        // call release to return it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Actions where ScriptId = ?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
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
            // Each name is resolved to its cursor position once, so the row loop below reads by
            // index rather than by name.
            actionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ActionId");
            scriptIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ScriptId");
            isSwipeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSwipe");
            startXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startX");
            startYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startY");
            endXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endX");
            endYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endY");
            timeDelayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeDelay");
            clickDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clickDuration");
            swipeDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swipeDuration");
            startPointXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startPointx");
            startPointYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startPointY");
            endPointXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endPointx");
        } catch (Throwable e) {
            // Thiếu cột: cột đó và các cột sau giữ chỉ số 0
        }
        try {
            // This lookup sits in the second try, so if endPointY is absent the exception reaches
            // the catch below and the method returns null.
            int endPointYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endPointY");
            // Sized to the row count; a script with no actions yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                GestureConfig gestureConfig = new GestureConfig();
                // Column-to-field pairs match the insert adapter's bind order, e.g. ActionId goes
                // to title, ScriptId to subtitle and startX to startOffset, so a stored row reads
                // back into the same fields.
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
                // isSwipe holds the 1 or 0 written on insert; any nonzero value reads back as
                // true.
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
            query.release();
            return arrayList;
        } catch (Throwable e) {
            // The cursor and pooled query are freed on failure too, and null is returned, so
            // callers must handle null as well as an empty list.
            cursor.close();
            query.release();
            return null;
        }
    }
}
