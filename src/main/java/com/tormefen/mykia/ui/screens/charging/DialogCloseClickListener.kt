package com.tormefen.mykia.ui.screens.charging

import android.app.Dialog
import android.view.View

/** Closes the dialog it was given; [source] names the screen that built it (5 wallet top-up). */
class DialogCloseClickListener(private val dialog: Dialog, private val source: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
