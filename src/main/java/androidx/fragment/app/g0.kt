package androidx.fragment.app

/** Minified name for [FragmentActivity]: the screens pass their activity under this name. */
typealias g0 = FragmentActivity
