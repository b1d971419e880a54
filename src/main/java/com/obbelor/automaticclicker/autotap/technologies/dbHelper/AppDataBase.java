package com.obbelor.automaticclicker.autotap.technologies.dbHelper;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import o2.ScriptDao;
import o2.SingleScriptDao;

public abstract class AppDataBase extends RoomDatabase {
    public static AppDataBase instance;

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
    public abstract ScriptDao scriptDao();
    public abstract SingleScriptDao singleScriptDao();
}
