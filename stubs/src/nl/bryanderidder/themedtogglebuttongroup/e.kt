// Stand-in for a class of themed-toggle-button-group (served by no registry): the rounded card behind a ThemedButton.
package nl.bryanderidder.themedtogglebuttongroup

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/** The rounded background card of a toggle button; [setCornerRadius] rounds its corners. */
open class e @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val shape = GradientDrawable()

    init {
        background = shape
    }

    fun setCornerRadius(radius: Float) {
        shape.cornerRadius = radius
    }
}
