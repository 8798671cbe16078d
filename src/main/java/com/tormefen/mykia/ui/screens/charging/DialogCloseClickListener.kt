package com.tormefen.mykia.ui.screens.charging

import android.app.Dialog
import android.view.View

/** Closes [dialog] when the view is clicked. [type] only tells the callers' uses apart. */
class DialogCloseClickListener(private val dialog: Dialog, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
