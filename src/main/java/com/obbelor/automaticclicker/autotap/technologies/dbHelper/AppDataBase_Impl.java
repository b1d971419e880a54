/*
 * Room implementation of AppDataBase that owns the SQLite schema for three tables: Scripts,
 * Actions and singleScripts. createOpenHelper wires a RoomOpenHelper delegate whose callbacks
 * create, drop, open and validate those tables, so the DDL in createAllTables and the expected
 * TableInfo built in onValidateSchema must describe the same columns. Once the database is open,
 * the invalidation tracker watches the same three tables, and each DAO accessor lazily creates a
 * single DAO that shares this database. clearAllTables empties all three tables in one transaction
 * and then compacts the file.
 */
package com.obbelor.automaticclicker.autotap.technologies.dbHelper;

import android.annotation.SuppressLint;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;

import app.dao.ActionDao;
import app.dao.ScriptDao;
import contract.ActionDaoContract;

import contract.ScriptDaoContract;

@SuppressLint({"RestrictedApi"})
public final class AppDataBase_Impl extends AppDataBase {
    // Cached DAO instances, created on first request by the accessors below. They are volatile so
    // that threads reading a field without the lock see a DAO fully built under the lock.
    public volatile ActionDao _scriptDaoImpl;
    public volatile ScriptDao _singleScriptDaoImpl;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version compared against the stored one. Room checks
        // the first string passed after this delegate against room_master_table, so it must stay
        // equal to the value inserted in createAllTables.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Drops every table of this schema. Room uses this on the destructive fallback path
            // before createAllTables rebuilds the tables, so all stored rows are lost.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Scripts`");
                _db.execSQL("DROP TABLE IF EXISTS `Actions`");
                _db.execSQL("DROP TABLE IF EXISTS `singleScripts`");
                List<? extends RoomDatabase.Callback> list = AppDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (int _i = 0; _i < AppDataBase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AppDataBase_Impl.this.mCallbacks.get(_i)).getClass();
                    }
                }
            }

            // Runs once, when the database file is first created. It does nothing beyond walking
            // the registered callbacks.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = AppDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (int _i = 0; _i < AppDataBase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AppDataBase_Impl.this.mCallbacks.get(_i)).getClass();
                    }
                }
            }

            // Runs on each open of the database, after creation or migration.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the invalidation tracker set up before the callbacks'
                // onOpen runs, so any query a callback makes goes through a ready database.
                AppDataBase_Impl.this.mDatabase = _db;
                AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = AppDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (int _i = 0; _i < AppDataBase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AppDataBase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            // Each statement uses IF NOT EXISTS, so running it on a file that already holds a
            // table leaves that table and its rows in place.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // In Scripts only scriptName may be null. Every INTEGER column is NOT NULL, so an
                // insert that binds null to one of them fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Scripts` (`scriptId` TEXT NOT NULL, `scriptName` TEXT, `scriptType` INTEGER NOT NULL, `isRepeat` INTEGER NOT NULL, `isInfinite` INTEGER NOT NULL, `isDuration` INTEGER NOT NULL, `isCycle` INTEGER NOT NULL, `clickDuration` INTEGER NOT NULL, `delayTime` INTEGER NOT NULL, `stopLoop` INTEGER NOT NULL, `stopTime` INTEGER NOT NULL, `stopType` INTEGER NOT NULL, `swipeDuration` INTEGER NOT NULL, PRIMARY KEY(`scriptId`))");
                // Actions refers to Scripts only through the nullable ScriptId text column. No
                // foreign key is declared, so the database itself does not tie actions to an
                // existing script.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Actions` (`ActionId` TEXT NOT NULL, `ScriptId` TEXT, `isSwipe` INTEGER NOT NULL, `startX` INTEGER NOT NULL, `startY` INTEGER NOT NULL, `endX` INTEGER NOT NULL, `endY` INTEGER NOT NULL, `timeDelay` INTEGER NOT NULL, `clickDuration` INTEGER NOT NULL, `swipeDuration` INTEGER NOT NULL, `startPointx` INTEGER NOT NULL, `startPointY` INTEGER NOT NULL, `endPointx` INTEGER NOT NULL, `endPointY` INTEGER NOT NULL, PRIMARY KEY(`ActionId`))");
                // Unlike Scripts, singleScripts stores stopType as nullable TEXT, and its key
                // column is scriptsId rather than scriptId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `singleScripts` (`scriptsId` TEXT NOT NULL, `scriptName` TEXT, `isRepeat` INTEGER NOT NULL, `isInfinite` INTEGER NOT NULL, `isDuration` INTEGER NOT NULL, `isCycle` INTEGER NOT NULL, `scriptType` INTEGER NOT NULL, `startX` INTEGER NOT NULL, `startY` INTEGER NOT NULL, `clickDuration` INTEGER NOT NULL, `delayTime` INTEGER NOT NULL, `stopLoop` INTEGER NOT NULL, `stopTime` INTEGER NOT NULL, `stopType` TEXT, PRIMARY KEY(`scriptsId`))");
                // Room's bookkeeping table. On later opens Room reads the identity hash stored
                // here to detect a schema that changed without a version change.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2405fc4ceefed1f5381b2793765e479')");
            }

            // Nothing needs preparing before migrations run.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            // Runs after any migration steps and removes Room's FTS sync triggers.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Proves that the tables on disk match the entities. The first table that differs
            // yields an invalid result, which Room reports as an error instead of opening the
            // database.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes a name, an SQL type, a not-null flag, a primary-key position
                // (1 for the single key column, 0 otherwise), a default value and a source flag.
                // The map capacity equals the column count, 13 here.
                HashMap<String, TableInfo.Column> _columnsScripts = new HashMap<>(13);
                _columnsScripts.put("scriptId", new TableInfo.Column("scriptId", "TEXT", true, 1, null, 1));
                _columnsScripts.put("scriptName", new TableInfo.Column("scriptName", "TEXT", false, 0, null, 1));
                _columnsScripts.put("scriptType", new TableInfo.Column("scriptType", "INTEGER", true, 0, null, 1));
                _columnsScripts.put("isRepeat", new TableInfo.Column("isRepeat", "INTEGER", true, 0, null, 1));
                _columnsScripts.put("isInfinite", new TableInfo.Column("isInfinite", "INTEGER", true, 0, null, 1));
                _columnsScripts.put("isDuration", new TableInfo.Column("isDuration", "INTEGER", true, 0, null, 1));
                _columnsScripts.put("isCycle", new TableInfo.Column("isCycle", "INTEGER", true, 0, null, 1));
                _columnsScripts.put("clickDuration", new TableInfo.Column("clickDuration", "INTEGER", true, 0, null, 1));
                _columnsScripts.put("delayTime", new TableInfo.Column("delayTime", "INTEGER", true, 0, null, 1));
                _columnsScripts.put("stopLoop", new TableInfo.Column("stopLoop", "INTEGER", true, 0, null, 1));
                _columnsScripts.put("stopTime", new TableInfo.Column("stopTime", "INTEGER", true, 0, null, 1));
                _columnsScripts.put("stopType", new TableInfo.Column("stopType", "INTEGER", true, 0, null, 1));
                _columnsScripts.put("swipeDuration", new TableInfo.Column("swipeDuration", "INTEGER", true, 0, null, 1));
                TableInfo _infoScripts = new TableInfo("Scripts", _columnsScripts, new HashSet(0), new HashSet(0));
                // TableInfo.read inspects the live schema of the table, and equals compares
                // columns, foreign keys and indices. Adding a column or an index in SQL without
                // changing this code therefore fails validation.
                TableInfo _existingScripts = TableInfo.read(_db, "Scripts");
                if (!_infoScripts.equals(_existingScripts)) {
                    // The message puts the expected and found layouts side by side so the
                    // differing column can be spotted.
                    return new RoomOpenHelper.ValidationResult(false, "Scripts(com.msint.autoclickergame.model.Scripts).\n Expected:\n" + _infoScripts + "\n Found:\n" + _existingScripts);
                }
                HashMap<String, TableInfo.Column> _columnsActions = new HashMap<>(14);
                _columnsActions.put("ActionId", new TableInfo.Column("ActionId", "TEXT", true, 1, null, 1));
                _columnsActions.put("ScriptId", new TableInfo.Column("ScriptId", "TEXT", false, 0, null, 1));
                _columnsActions.put("isSwipe", new TableInfo.Column("isSwipe", "INTEGER", true, 0, null, 1));
                _columnsActions.put("startX", new TableInfo.Column("startX", "INTEGER", true, 0, null, 1));
                _columnsActions.put("startY", new TableInfo.Column("startY", "INTEGER", true, 0, null, 1));
                _columnsActions.put("endX", new TableInfo.Column("endX", "INTEGER", true, 0, null, 1));
                _columnsActions.put("endY", new TableInfo.Column("endY", "INTEGER", true, 0, null, 1));
                _columnsActions.put("timeDelay", new TableInfo.Column("timeDelay", "INTEGER", true, 0, null, 1));
                _columnsActions.put("clickDuration", new TableInfo.Column("clickDuration", "INTEGER", true, 0, null, 1));
                _columnsActions.put("swipeDuration", new TableInfo.Column("swipeDuration", "INTEGER", true, 0, null, 1));
                _columnsActions.put("startPointx", new TableInfo.Column("startPointx", "INTEGER", true, 0, null, 1));
                _columnsActions.put("startPointY", new TableInfo.Column("startPointY", "INTEGER", true, 0, null, 1));
                _columnsActions.put("endPointx", new TableInfo.Column("endPointx", "INTEGER", true, 0, null, 1));
                _columnsActions.put("endPointY", new TableInfo.Column("endPointY", "INTEGER", true, 0, null, 1));
                // The empty sets expect no foreign keys and no indices, matching the Actions DDL.
                TableInfo _infoActions = new TableInfo("Actions", _columnsActions, new HashSet(0), new HashSet(0));
                TableInfo _existingActions = TableInfo.read(_db, "Actions");
                if (!_infoActions.equals(_existingActions)) {
                    return new RoomOpenHelper.ValidationResult(false, "Actions(com.msint.autoclickergame.model.Actions).\n Expected:\n" + _infoActions + "\n Found:\n" + _existingActions);
                }
                HashMap<String, TableInfo.Column> _columnsSingleScripts = new HashMap<>(14);
                _columnsSingleScripts.put("scriptsId", new TableInfo.Column("scriptsId", "TEXT", true, 1, null, 1));
                _columnsSingleScripts.put("scriptName", new TableInfo.Column("scriptName", "TEXT", false, 0, null, 1));
                _columnsSingleScripts.put("isRepeat", new TableInfo.Column("isRepeat", "INTEGER", true, 0, null, 1));
                _columnsSingleScripts.put("isInfinite", new TableInfo.Column("isInfinite", "INTEGER", true, 0, null, 1));
                _columnsSingleScripts.put("isDuration", new TableInfo.Column("isDuration", "INTEGER", true, 0, null, 1));
                _columnsSingleScripts.put("isCycle", new TableInfo.Column("isCycle", "INTEGER", true, 0, null, 1));
                _columnsSingleScripts.put("scriptType", new TableInfo.Column("scriptType", "INTEGER", true, 0, null, 1));
                _columnsSingleScripts.put("startX", new TableInfo.Column("startX", "INTEGER", true, 0, null, 1));
                _columnsSingleScripts.put("startY", new TableInfo.Column("startY", "INTEGER", true, 0, null, 1));
                _columnsSingleScripts.put("clickDuration", new TableInfo.Column("clickDuration", "INTEGER", true, 0, null, 1));
                _columnsSingleScripts.put("delayTime", new TableInfo.Column("delayTime", "INTEGER", true, 0, null, 1));
                _columnsSingleScripts.put("stopLoop", new TableInfo.Column("stopLoop", "INTEGER", true, 0, null, 1));
                _columnsSingleScripts.put("stopTime", new TableInfo.Column("stopTime", "INTEGER", true, 0, null, 1));
                // stopType is INTEGER NOT NULL in Scripts but nullable TEXT here, so copying one
                // table's column list to the other would fail this check.
                _columnsSingleScripts.put("stopType", new TableInfo.Column("stopType", "TEXT", false, 0, null, 1));
                TableInfo _infoSingleScripts = new TableInfo("singleScripts", _columnsSingleScripts, new HashSet(0), new HashSet(0));
                TableInfo _existingSingleScripts = TableInfo.read(_db, "singleScripts");
                if (!_infoSingleScripts.equals(_existingSingleScripts)) {
                    return new RoomOpenHelper.ValidationResult(false, "singleScripts(com.msint.autoclickergame.model.SingleModel).\n Expected:\n" + _infoSingleScripts + "\n Found:\n" + _existingSingleScripts);
                }
                // Reached only when all three tables matched their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b2405fc4ceefed1f5381b2793765e479", "6e8ef353a37df8fcd2282d0347cd27d9");
        // The file name comes from the configuration, which AppDataBase builds with the name
        // "script". The RoomOpenHelper is set as the SQLite callback so that create, upgrade and
        // open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views. Observers are therefore
        // notified only about writes to these three named tables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Scripts", "Actions", "singleScripts");
    }

    // Deletes all rows but keeps the tables and their schema.
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed, which
        // AppDataBase's builder does.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either all tables are emptied or, if a
            // statement throws, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Scripts`");
            _db.execSQL("DELETE FROM `Actions`");
            _db.execSQL("DELETE FROM `singleScripts`");
            super.setTransactionSuccessful();
        } finally {
            // These steps sit in finally, so the transaction is always ended and compaction is
            // attempted even when a delete failed.
            super.endTransaction();
            // A full WAL checkpoint writes logged pages back into the main file before VACUUM
            // rebuilds it. Closing the returned cursor releases the query.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when this call runs
            // nested within an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each DAO type to the type converters it needs. Every list is empty, so no converters
    // are required.
    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ActionDaoContract.class, Collections.emptyList());
        _typeConvertersMap.put(ActionDao.class, Collections.emptyList());
        _typeConvertersMap.put(ScriptDaoContract.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    // Returns an empty set: no auto-migration specs are declared.
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    // Returns an empty list, so a version change relies on manual migrations or on the destructive
    // fallback set by the builder.
    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    // Double-checked locking. The unlocked read returns an existing DAO without locking, and the
    // second null check under the lock stops two threads that both saw null from creating two
    // instances.
    @Override
    public ActionDaoContract scriptDao() {
        if (this._scriptDaoImpl != null) {
            return this._scriptDaoImpl;
        }
        synchronized (this) {
            if (this._scriptDaoImpl == null) {
                this._scriptDaoImpl = new ActionDao(this);
            }
        }
        return this._scriptDaoImpl;
    }

    // Same lazy single-instance pattern as scriptDao, here creating the ScriptDao implementation.
    @Override
    public ScriptDaoContract singleScriptDao() {
        if (this._singleScriptDaoImpl != null) {
            return this._singleScriptDaoImpl;
        }
        synchronized (this) {
            if (this._singleScriptDaoImpl == null) {
                this._singleScriptDaoImpl = new ScriptDao(this);
            }
        }
        return this._singleScriptDaoImpl;
    }
}
