package androidx.profileinstaller

/** Receives the profile installer's result and diagnostic codes, with their data (the minifier put it under this name). */
interface c {
    fun m(code: Int, data: Any?)
}
