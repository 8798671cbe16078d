package androidx.core.content

import android.content.Context

/** Minified name for [ContextCompat]'s device-protected storage context. */
object c {
    /** createDeviceProtectedStorageContext(context); null where the platform has none. */
    @JvmStatic
    fun a(context: Context): Context? = ContextCompat.createDeviceProtectedStorageContext(context)
}
