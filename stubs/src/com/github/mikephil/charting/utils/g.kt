// Stand-in for a class of MPAndroidChart (served by no registry): a view binding the minifier merged under this name.
package com.github.mikephil.charting.utils

import android.view.View

/**
 * A view binding shared between layouts of ten child views: [a] says which layout, [b] is its
 * root and [c_2] to [l] are the children in the binder's order (alphabetical by view id).
 */
class g(
    @JvmField val b: View,
    @JvmField val c_2: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val a: Int
) {
    val root: View get() = b

    /** The root view. */
    fun b(): View = b
}
