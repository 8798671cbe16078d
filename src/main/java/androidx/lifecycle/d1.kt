package androidx.lifecycle

/** Minified name for [ViewModel], the base the app's view models extend. */
abstract class d1 : ViewModel()
