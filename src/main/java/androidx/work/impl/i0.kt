package androidx.work.impl

import android.os.Looper
import kotlin.math.roundToInt

/** Small helpers the minifier gathered under this name. */
object i0 {
    /** The nearest whole number; throws for NaN. */
    @JvmStatic
    fun f0(value: Double): Int = value.roundToInt()

    /** The nearest whole number; throws for NaN. */
    @JvmStatic
    fun g0(value: Float): Int = value.roundToInt()

    /** Throws IllegalStateException with [message] unless called on the main thread. */
    @JvmStatic
    fun g(message: String) {
        if (Looper.getMainLooper() != Looper.myLooper()) throw IllegalStateException(message)
    }

    /** Returns [value], throwing NullPointerException when it is null. */
    @JvmStatic
    fun <T> l(value: T?): T = value ?: throw NullPointerException()
}
