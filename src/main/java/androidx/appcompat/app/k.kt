package androidx.appcompat.app

import android.content.Context
import android.view.View

/** Minified name for [AlertDialog]; [f] sets the dialog's content view. */
open class k(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {
    constructor(context: Context) : this(context, 0)

    /** setView(view). */
    fun f(view: View?) = setView(view)
}
