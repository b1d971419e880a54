/*
 * Persists AutoClickerConfig objects in the Scripts table for ScriptDaoContract. Insert, delete
 * and update each pass the object to one of three adapters built once in the constructor. Each
 * runs in a transaction that commits only if the adapter call returns normally. getAllScripts
 * reads every row through a pooled query, resolves column positions, copies each row into a new
 * AutoClickerConfig and returns the list, yielding null instead on any error along that path.
 */
package app.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import java.util.ArrayList;

import contract.ScriptDaoContract;
import model.config.AutoClickerConfig;

/**
 * Suppresses lint for the library-internal Room APIs used by getAllScripts.
 */
@SuppressLint("RestrictedApi")
public final class ScriptDao implements ScriptDaoContract {
    public final RoomDatabase database;

    public final ScriptInsertAdapter scriptInsertAdapter;

    public final ScriptDeleteAdapter scriptDeleteAdapter;

    public final ScriptUpdateAdapter scriptUpdateAdapter;

    /**
     * The adapters are built once, so each compiled statement is reused across calls.
     */
    public ScriptDao(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.scriptInsertAdapter = new ScriptInsertAdapter(appDataBase);
        this.scriptDeleteAdapter = new ScriptDeleteAdapter(appDataBase);
        this.scriptUpdateAdapter = new ScriptUpdateAdapter(appDataBase);
    }

    @Override // contract.ScriptDaoContract
    public final void insert(AutoClickerConfig autoClickerConfig) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A constraint conflict under INSERT OR ABORT throws here, skipping
            // setTransactionSuccessful, so the finally block rolls the transaction back.
            this.scriptInsertAdapter.insert(autoClickerConfig);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // contract.ScriptDaoContract
    public final void delete(AutoClickerConfig autoClickerConfig) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Matches on scriptId taken from name; a null name deletes nothing.
            this.scriptDeleteAdapter.handle(autoClickerConfig);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // contract.ScriptDaoContract
    public final void update(AutoClickerConfig autoClickerConfig) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Rewrites the row whose scriptId equals name; if no row matches, nothing changes and
            // no error is raised.
            this.scriptUpdateAdapter.handle(autoClickerConfig);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // contract.ScriptDaoContract
    public final ArrayList getAllScripts() {
        // No placeholders, so the pooled query is run without binding anything.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Scripts", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // If any of these column names is absent from the result, the lookup throws and the
            // outer catch returns null.
            int scriptIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scriptId");
            int scriptNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scriptName");
            int scriptTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scriptType");
            int isRepeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRepeat");
            int isInfiniteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInfinite");
            int isDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDuration");
            int isCycleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCycle");
            int clickDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clickDuration");
            int delayTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delayTime");
            int stopLoopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stopLoop");
            int stopTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stopTime");
            int stopTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stopType");
            int swipeDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swipeDuration");
            try {
                // Presized to the row count; an empty table gives an empty list, not null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    AutoClickerConfig autoClickerConfig = new AutoClickerConfig();
                    // Pairs follow the insert adapter's column order, e.g. scriptId fills name,
                    // scriptName fills label and stopType fills tapSpacing.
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
                    // The five flag columns are decoded as nonzero means true, reversing the 1 or
                    // 0 written by the insert and update adapters.
                    autoClickerConfig.selected = cursor.getInt(scriptTypeIndex) != 0;
                    autoClickerConfig.randomized = cursor.getInt(isRepeatIndex) != 0;
                    autoClickerConfig.infinite = cursor.getInt(isInfiniteIndex) != 0;
                    autoClickerConfig.timed = cursor.getInt(isDurationIndex) != 0;
                    autoClickerConfig.cycling = cursor.getInt(isCycleIndex) != 0;
                    autoClickerConfig.clickDuration = cursor.getInt(clickDurationIndex);
                    // delayTime, stopLoop and stopTime are read with getLong; the other numeric
                    // columns use getInt.
                    autoClickerConfig.delayTime = cursor.getLong(delayTimeIndex);
                    autoClickerConfig.loopLimit = cursor.getLong(stopLoopIndex);
                    autoClickerConfig.stopLoopTime = cursor.getLong(stopTimeIndex);
                    autoClickerConfig.tapSpacing = cursor.getInt(stopTypeIndex);
                    autoClickerConfig.swipeDuration = cursor.getInt(swipeDurationIndex);
                    arrayList.add(autoClickerConfig);
                }
                cursor.close();
                query.release();
                return arrayList;
            } catch (Throwable th) {
                cursor.close();
                query.release();
                throw th;
            }
        } catch (Throwable th) {
            // Mọi lỗi khi đọc dữ liệu đều trả về null
            return null;
        }
    }
}
