package androidx.appcompat.app

import android.content.Context

/** Minified name for the [AlertDialog] builder: [g] creates the dialog for the context. */
class j(private val context: Context) {
    /** create(). */
    fun g(): k = k(context)
}
