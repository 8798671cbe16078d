package androidx.navigation

/** Minified name for a navigation argument type that a graph attribute names. */
typealias u0 = NavType<*>
