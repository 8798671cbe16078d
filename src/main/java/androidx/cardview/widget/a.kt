package androidx.cardview.widget

import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Minified name for a card's rounded background: [a] is the corner radius, [e] the shadow
 * padding, [f] and [g] whether it insets for compat padding and for the corners; [c] recomputes
 * its bounds (from the current ones when given null).
 */
abstract class a : Drawable() {
    @JvmField var a: Float = 0f
    @JvmField var e: Float = 0f
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false

    abstract fun c(bounds: Rect?)
}
