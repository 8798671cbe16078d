package com.google.firebase.messaging

import android.view.View

/**
 * A holder the minifier shared between layouts of three child views (and other three-value
 * holders): [a] says which, [b] is the root and [c_2], [d_2], [e_2] follow in the binder's order.
 */
class v(
    @JvmField val b: Any?,
    @JvmField val c_2: Any?,
    @JvmField val d_2: Any?,
    @JvmField val e_2: Any?,
    @JvmField val a: Int
) {
    companion object {
        /** Binds an included toolbar by its root. */
        @JvmStatic
        fun h(view: View): v = v(view, null, null, null, 1)
    }

    /** The root view. */
    fun m(): View = b as View

    /** The root view. */
    fun n(): View = b as View
}
