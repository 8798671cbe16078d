// Stand-in for ThemedButton of themed-toggle-button-group (served by no registry): a plain labelled button, not the library's drawing.
package nl.bryanderidder.themedtogglebuttongroup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** A toggle button of a [ThemedToggleButtonGroup]: its label [text], its size [btnWidth] × [btnHeight]; the chosen one reads light on dark, the others dark on light. */
open class ThemedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val cvCard = e(context)
    private val label = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        cvCard.addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(cvCard, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        attrs?.let {
            val t = it.getAttributeValue("http://schemas.android.com/apk/res-auto", "toggle_text")
                ?: it.getAttributeValue("http://schemas.android.com/apk/res/android", "text")
            // a string resource (android:text="@string/...") comes as "@<id>"
            if (t != null) label.text = if (t.startsWith("@")) context.getString(t.substring(1).toInt()) else t
        }
        paint(false)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        paint(selected)
    }

    private fun paint(selected: Boolean) {
        (cvCard.background as GradientDrawable).setColor(if (selected) DARK else LIGHT)
        label.setTextColor(if (selected) Color.WHITE else DARK)
    }

    private companion object {
        val DARK = Color.rgb(5, 20, 31)
        val LIGHT = Color.rgb(228, 230, 231)
    }

    var text: String
        get() = label.text.toString()
        set(value) {
            label.text = value
        }

    val btnWidth: Int get() = width
    val btnHeight: Int get() = height
}
