package androidx.navigation

/**
 * Minified name for the argument names of a deep link: [d] those in its path, [h_2] its query
 * parameters by name, [k] those in its fragment.
 */
class d0(
    @JvmField val d: List<String>,
    @JvmField val h_2: Lazy<Map<String, a0>>,
    @JvmField val k: Lazy<List<String>>,
)
