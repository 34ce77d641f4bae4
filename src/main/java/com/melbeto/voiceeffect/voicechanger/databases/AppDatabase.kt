package com.melbeto.voiceeffect.voicechanger.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.AppDao

@Database
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): AppDao


    companion object {
        /**
         * Volatile makes a stored instance visible to other threads that skip the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // The application context keeps the singleton from holding an Activity.
                val instant: AppDatabase =
                    Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "CLAP_DATABASE")
                        .e().c().d()
                INSTANCE = instant
                instant
            }
        }
    }


}
