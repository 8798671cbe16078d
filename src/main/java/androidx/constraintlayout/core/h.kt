package androidx.constraintlayout.core

/** Helper the minifier put under this name. */
object h {
    /** The values of an enumeration of [size] entries numbered from 1, in order: 1, 2, ..., size. */
    @JvmStatic
    fun d(size: Int): IntArray = IntArray(size) { it + 1 }
}
