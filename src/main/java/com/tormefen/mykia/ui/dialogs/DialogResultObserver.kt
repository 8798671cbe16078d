package com.tormefen.mykia.ui.dialogs

import androidx.lifecycle.Observer

/**
 * Hands each non-null value to [action]. [kind] tells the caller's uses apart and [owner] is the
 * screen the action works on; neither changes what this observer does.
 */
class DialogResultObserver(
    val kind: Int,
    val owner: Any?,
    private val action: (Any?) -> Any?
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) {
            action(value)
        }
    }
}
