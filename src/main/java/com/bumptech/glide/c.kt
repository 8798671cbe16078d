package com.bumptech.glide

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

/** Room's database builder, under the short names the minifier gave it. */
object c {

    /** A builder for the Room database [cls] stored in the file [name]. */
    @JvmStatic
    fun <T : RoomDatabase> m(context: Context, cls: Class<T>, name: String): DatabaseBuilder<T> =
        DatabaseBuilder(context, cls, name)

    /**
     * Room's database builder with its settings as fields: [l] requires a migration for a version
     * change (false drops and recreates the tables), [m] allows queries on the main thread, and
     * [i] is an extra setting (a journal mode, a callback, or migrations).
     */
    class DatabaseBuilder<T : RoomDatabase>(
        private val context: Context,
        private val cls: Class<T>,
        private val name: String
    ) {
        @JvmField var l: Boolean = true
        @JvmField var m: Boolean = false
        @JvmField var i: Any? = null

        /** Builds the database. */
        fun b(): T {
            val builder = Room.databaseBuilder(context, cls, name)
            if (!l) builder.fallbackToDestructiveMigration(true)
            if (m) builder.allowMainThreadQueries()
            when (val setting = i) {
                is RoomDatabase.JournalMode -> builder.setJournalMode(setting)
                is RoomDatabase.Callback -> builder.addCallback(setting)
                is Migration -> builder.addMigrations(setting)
                is Array<*> -> builder.addMigrations(*setting.filterIsInstance<Migration>().toTypedArray())
            }
            return builder.build()
        }
    }
}
