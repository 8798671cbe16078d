package androidx.navigation

/** Minified name for a navigation argument's type, as the graph inflater infers it. */
typealias a1 = NavType<*>
