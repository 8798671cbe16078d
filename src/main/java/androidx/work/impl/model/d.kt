package androidx.work.impl.model

/** Minified name for [Preference], a stored key and its long value. */
typealias d = Preference
