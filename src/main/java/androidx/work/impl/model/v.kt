package androidx.work.impl.model

import androidx.room.RoomDatabase

/**
 * A statement of a work database's DAO (the minifier's name for one of Room's generated statement
 * classes): it belongs to [owner] and runs on [database]; [kind] is the minifier's case number.
 */
class v(@JvmField val owner: Any?, @JvmField val database: RoomDatabase, @JvmField val kind: Int)
