package androidx.profileinstaller

/** Holds the callback ([c]) that a profile installer step reports to (the minifier put it under this name). */
class a(@JvmField val c: c)
