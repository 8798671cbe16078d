package androidx.appcompat.widget

import android.app.SearchManager
import android.app.SearchableInfo
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.c

/**
 * Minified name for a search view's suggestions adapter: it shows the rows the searchable's
 * suggestion provider returns. [J] is the search view it serves, [K] the searchable it queries.
 */
abstract class m3(
    private val appContext: Context,
    @JvmField val J: SearchView,
    @JvmField val K: SearchableInfo?
) : CursorAdapter(appContext, null, false), c {

    /**
     * The suggestion provider's rows for [query] (null when [searchable] names no provider): the
     * query goes in the selection arguments when the searchable gives a selection, else on the path.
     */
    fun g(searchable: SearchableInfo?, query: String): Cursor? {
        val authority = searchable?.suggestAuthority ?: return null
        val uri = Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
        searchable.suggestPath?.let { uri.appendEncodedPath(it) }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY)
        val selection = searchable.suggestSelection
        val selectionArgs = if (selection != null) arrayOf(query) else {
            uri.appendPath(query)
            null
        }
        return appContext.contentResolver.query(uri.build(), null, selection, selectionArgs, null)
    }

    /** [cursor]'s current row as the text put in the search box. */
    fun c(cursor: Cursor?): CharSequence = convertToString(cursor)

    /** Shows [cursor] in place of the current one. */
    fun b(cursor: Cursor) = changeCursor(cursor)
}
