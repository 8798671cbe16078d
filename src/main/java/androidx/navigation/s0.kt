package androidx.navigation

/** Minified name for [NavOptions], the options a navigation is made with. */
typealias s0 = NavOptions
