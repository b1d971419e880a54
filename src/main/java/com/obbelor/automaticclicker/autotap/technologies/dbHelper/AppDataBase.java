/*
 * Builds one Room database stored under the name "script" on first use, caches it in a static
 * field, and exposes its two DAO accessors.
 */
package com.obbelor.automaticclicker.autotap.technologies.dbHelper;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import contract.ActionDaoContract;
import contract.ScriptDaoContract;

public abstract class AppDataBase extends RoomDatabase {
    public static AppDataBase instance;

    /**
     * Builds the database only while instance is null, so later calls ignore context. The builder
     * allows queries on the main thread. When the stored schema version has no migration path,
     * tables are dropped and recreated.
     */
    public static AppDataBase getInstance(Context context)    {
        RoomDatabase.Builder<AppDataBase> builder;
        if (instance == null) {
            builder = Room.databaseBuilder(context, AppDataBase.class, "script");
            builder.allowMainThreadQueries();
            builder.fallbackToDestructiveMigration();
            instance = builder.build();
        }
        return instance;
    }
    public abstract ActionDaoContract scriptDao();
    public abstract ScriptDaoContract singleScriptDao();
}
