package com.tormefen.mykia.ui.screens.financeandinsurance.userinfo

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A plain message dialog with an OK-style button and, when its text is given, a second button. */
class GenericDialog {
    fun showMessge(
        activity: Activity,
        message: String,
        showTitle: Boolean,
        positiveText: String,
        positiveButtonAction: () -> Unit,
        title: String?,
        negativeText: String? = null,
        noThanks: Boolean = false
    ) {
        val builder = AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(noThanks)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                positiveButtonAction()
            }
        if (showTitle && title != null) {
            builder.setTitle(title)
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss() }
        }
        builder.show()
    }
}
