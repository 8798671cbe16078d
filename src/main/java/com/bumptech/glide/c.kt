package com.bumptech.glide

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeyTemplates
import kotlinx.coroutines.CoroutineScope

/** Small library entry points the minifier gathered in one class. */
object c {

    /** A map marker icon from a drawable resource. */
    @JvmStatic
    fun q(resourceId: Int): BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)

    /** The Tink key template registered under [name] (e.g. "AES256_GCM"). */
    @JvmStatic
    fun r(name: String): KeyTemplate = KeyTemplates.get(name)

    /** The coroutine scope of [owner]'s lifecycle. */
    @JvmStatic
    fun x(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    /** The child views of [group]. */
    @JvmStatic
    fun s(group: ViewGroup): Sequence<View> = group.children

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
