package androidx.core.content

import android.content.Context

/** Minified name for [ContextCompat]'s permission check and its shared lock. */
object f {
    /** A lock object shared by callers that read or write common state. */
    @JvmField
    val a_2: Any = Any()

    /** checkSelfPermission(context, permission): PERMISSION_GRANTED or PERMISSION_DENIED. */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
