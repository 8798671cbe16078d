package androidx.navigation

/** Minified name for a deep link's query parameter: [b] the argument names its value holds. */
class a0 {
    @JvmField
    val b: MutableList<String> = ArrayList()
}
