package androidx.navigation

/** Minified name for [NavBackStackEntry], an entry of the navigation back stack. */
typealias n = NavBackStackEntry
