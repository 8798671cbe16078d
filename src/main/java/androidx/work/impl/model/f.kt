package androidx.work.impl.model

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable

/** Small helpers the minifier gathered under this name. */
object f {
    /** The day of the month of [date], two digits ("dd"). */
    @JvmStatic
    fun m(date: Date): String = SimpleDateFormat("dd", Locale.ENGLISH).format(date)

    /** The month of [date], two digits ("MM"). */
    @JvmStatic
    fun p(date: Date): String = SimpleDateFormat("MM", Locale.ENGLISH).format(date)

    /** The year of [date], four digits ("yyyy"). */
    @JvmStatic
    fun u(date: Date): String = SimpleDateFormat("yyyy", Locale.ENGLISH).format(date)

    /** The whole content of [file]. */
    @JvmStatic
    fun E(file: File): ByteArray = file.readBytes()

    /** Runs [callable] on [database]'s transaction executor and returns its result. */
    @Suppress("DEPRECATION")
    suspend fun <R> l(database: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, true, callable)
}
