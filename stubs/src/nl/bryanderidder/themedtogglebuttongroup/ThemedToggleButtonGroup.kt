// Stand-in for ThemedToggleButtonGroup of themed-toggle-button-group (served by no registry): a row of ThemedButtons with single selection, not the library's animation.
package nl.bryanderidder.themedtogglebuttongroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A row of [ThemedButton]s of which one is selected; [setOnSelectListener] hears a selection. */
open class ThemedToggleButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var onSelect: ((ThemedButton) -> Any?)? = null

    /** The buttons in the group, in order. */
    val buttons: List<ThemedButton>
        get() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<ThemedButton>()

    /** The selected buttons. */
    val selectedButtons: List<ThemedButton>
        get() = buttons.filter { it.isSelected }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is ThemedButton) {
            child.setOnClickListener { selectButton(child) }
        }
    }

    fun setOnSelectListener(listener: (ThemedButton) -> Any?) {
        onSelect = listener
    }

    /** Selects [button] (and no other) and tells the listener. */
    fun selectButton(button: ThemedButton) {
        buttons.forEach { it.isSelected = it === button }
        onSelect?.invoke(button)
    }

    /** Selects [button] (and no other). */
    fun x(button: ThemedButton) {
        selectButton(button)
    }

    companion object {
        /** Selects [button] in [group]. */
        @JvmStatic
        fun x(group: ThemedToggleButtonGroup, button: ThemedButton) {
            group.selectButton(button)
        }
    }
}
