/*
 * Defines a Room database that stores ThemeModel rows and hands out one shared instance per
 * process, created lazily under a lock.
 */
package com.melbeto.voiceeffect.voicechanger.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.melbeto.voiceeffect.voicechanger.models.ThemeModel
import o0.ThemeDao

@Database(entities = [ThemeModel::class], version = 3, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): ThemeDao


    companion object {
        /**
         * Volatile makes an instance written by one thread visible to readers that skip the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Built from the application context so no Activity is held. Since no migrations are
         * supplied, a version change drops and recreates the tables, and queries may run on the
         * main thread.
         */
        fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // Another thread may have built it while this one waited for the lock.
                INSTANCE?.let { return it }
                val instance: AppDatabase =
                    Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "CLAP_DATABASE")
                        .fallbackToDestructiveMigration().allowMainThreadQueries().build()
                INSTANCE = instance
                instance
            }
        }
    }


}
