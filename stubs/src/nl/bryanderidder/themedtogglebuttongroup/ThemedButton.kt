// Stand-in for the toggle-button library's button (the library is not served): a frame holding one label.
package nl.bryanderidder.themedtogglebuttongroup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

open class ThemedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val label = TextView(context).also { addView(it) }

    init {
        // The label may be given in the layout as android:text.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        label.text = a.getText(0) ?: ""
        a.recycle()
    }

    /** The button's label. */
    var text: String
        get() = label.text.toString()
        set(value) {
            label.text = value
        }

    val btnWidth: Int get() = width

    val btnHeight: Int get() = height
}
