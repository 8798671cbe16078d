package kotlinx.coroutines

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/** Small helpers the minifier gathered under this name. */
object h0 {
    /** Index of the column [name] in [cursor]; throws when the query has no such column. */
    @JvmStatic
    fun p(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /** Returns [value], throwing NullPointerException when it is null. */
    @JvmStatic
    fun <T> f(value: T?): T {
        if (value == null) throw NullPointerException("Argument must not be null")
        return value
    }
}
