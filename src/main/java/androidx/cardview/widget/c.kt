package androidx.cardview.widget

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Minified name for what a card hands its background code: [a_2] the background drawable, [b]
 * the card view, [d] whether corners must not overlap the content, [m] sets the shadow padding.
 */
interface c {
    val a_2: Drawable?
    val b: View
    fun d(): Boolean
    fun m(left: Int, top: Int, right: Int, bottom: Int)
}
