package androidx.cursoradapter.widget

import android.content.Context
import android.database.Cursor

/** Minified name for [CursorAdapter]; [c] is the cursor it currently shows. */
abstract class b(context: Context?, cursor: Cursor?, autoRequery: Boolean) :
    CursorAdapter(context, cursor, autoRequery) {

    /** The cursor currently shown (null before the first one is swapped in). */
    val c: Cursor?
        get() = cursor
}
