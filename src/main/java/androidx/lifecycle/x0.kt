package androidx.lifecycle

/** Minified name for [SavedStateHandle], the key-value state a view model restores. */
typealias x0 = SavedStateHandle
