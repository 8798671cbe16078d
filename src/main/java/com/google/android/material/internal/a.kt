package com.google.android.material.internal

import android.widget.CompoundButton

/**
 * The checked state of a group of chips (Material's CheckableGroup): [e] records a check, [j]
 * an uncheck (refused when selection is required and it is the last checked one), [i] marks a
 * change of the checked set. [c] is whether a selection is required.
 */
class a {
    @JvmField var c: Boolean = false
    private val checked = LinkedHashMap<Int, CompoundButton>()

    /** Records [button] as checked; true when the checked set changed. */
    fun e(button: CompoundButton): Boolean {
        if (checked.containsKey(button.id)) return false
        checked[button.id] = button
        return true
    }

    /** Records [button] as unchecked; refused (and re-checked) when [selectionRequired] and it is the only one. */
    fun j(button: CompoundButton, selectionRequired: Boolean): Boolean {
        if (!checked.containsKey(button.id)) return false
        if (selectionRequired && checked.size == 1) {
            button.isChecked = true
            return false
        }
        checked.remove(button.id)
        return true
    }

    /** The ids of the checked buttons, after a change ([e] or [j] returned true). */
    fun i(): Set<Int> = checked.keys.toSet()
}
