package androidx.emoji2.viewsintegration

/**
 * A byte array with the range of it in use (the minifier put it under this name): [d] is the
 * array, [b_2] the offset of the range, [c] its limit.
 */
class b(
    @JvmField val d: ByteArray,
    @JvmField val b_2: Int,
    @JvmField val c: Int,
)
