package com.google.android.material.shape

import android.view.View

/**
 * A view binding the minifier shared between layouts of eleven child views: [a] says which
 * layout, [b] is its root and [c] to [m] are the children in the binder's order.
 */
class m(
    @JvmField val b: View,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val m: Any?,
    @JvmField val a: Int
) {
    companion object {
        /** Binds an included section by its root. */
        @JvmStatic
        fun a(view: View): m = m(view, null, null, null, null, null, null, null, null, null, null, null, 1)
    }

    /** The root view. */
    fun d(): View = b

    /** The third held value ([d]) under the name callers use beside the [d] method. */
    val d_2: Any? get() = d
}
