package androidx.core.content

/** A lock object the minifier put under this name. */
object f {
    /** A lock object shared by callers that read or write common state. */
    @JvmField
    val a_2: Any = Any()
}
