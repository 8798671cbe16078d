// Stand-in for the toggle-button library's group (the library is not served): single selection among its ThemedButton children.
package nl.bryanderidder.themedtogglebuttongroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

open class ThemedToggleButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onSelect: ((ThemedButton) -> Unit)? = null

    /** The ThemedButton children, in layout order. */
    val buttons: List<ThemedButton>
        get() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<ThemedButton>()

    val selectedButtons: List<ThemedButton>
        get() = buttons.filter { it.isSelected }

    fun setOnSelectListener(listener: (ThemedButton) -> Unit) {
        onSelect = listener
    }

    /** Selects [button] alone and tells the listener. */
    fun selectButton(button: ThemedButton) {
        buttons.forEach { it.isSelected = it === button }
        onSelect?.invoke(button)
    }

    fun x(button: ThemedButton) = selectButton(button)

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is ThemedButton) {
            child.setOnClickListener { selectButton(child) }
        }
    }

    companion object {
        @JvmStatic
        fun x(group: ThemedToggleButtonGroup, button: ThemedButton) = group.selectButton(button)
    }
}
