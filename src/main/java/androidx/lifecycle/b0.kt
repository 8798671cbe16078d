package androidx.lifecycle

import android.os.Bundle

/** Small helpers the minifier gathered under this name. */
object b0 {
    /** Combines hash parts as generated `hashCode` does: `(a + b) * c + d`. */
    @JvmStatic
    fun e(a: Int, b: Int, c: Int, d: Int): Int = (a + b) * c + d

    /** A bundle holding two string entries, e.g. an analytics screen name and class. */
    @JvmStatic
    fun h(key1: String, value1: String?, key2: String, value2: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(key1, value1)
        bundle.putString(key2, value2)
        return bundle
    }
}
