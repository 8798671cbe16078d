package androidx.navigation

/** Minified name for a navigation destination: [h_2] is its id. */
open class k0(@JvmField val destination: NavDestination) {
    @JvmField
    val h_2: Int = destination.id

    /** The same id under the name the sales screens read. */
    val id: Int get() = h_2
}
