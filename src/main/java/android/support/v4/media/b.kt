package android.support.v4.media

import android.view.View

/**
 * A view binding shared by several layouts (the minifier merged their bindings into this name):
 * [b] is the root view, [c] to [i] the child views in the order the layout's binding lists them,
 * and [a] tells which layout it binds. Callers cast each view to its type.
 */
class b(
    @JvmField val b: Any,
    @JvmField val c: Any,
    @JvmField val d: Any,
    @JvmField val e: Any,
    @JvmField val f_2: Any,
    @JvmField val g: Any,
    @JvmField val h: Any,
    @JvmField val i: Any,
    @JvmField val a: Int,
) {
    /** The root view. */
    fun a(): View = b as View

    /** The root view. */
    fun b(): View = b as View
}
