package androidx.core.content

import android.content.Context

/** Minified name for [ContextCompat]'s colour look-up. */
object b {
    /** getColor(context, id): the colour resource [id] for the context's theme. */
    @JvmStatic
    fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
