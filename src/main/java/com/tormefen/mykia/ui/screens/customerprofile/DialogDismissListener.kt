/*
 * Closes an alert dialog when the clicked view fires, and the integer kind decides how a null or
 * already hidden dialog is treated. Every branch ends in dismiss(). The branches differ only in
 * their null and isShowing checks.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogDismissListener(private val alertDialog: AlertDialog?, private val kind: Int) :
  View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        // Kinds 0 and 7 dismiss only while the dialog is showing. A null dialog throws
        // NullPointerException at the !! here.
        if (alertDialog!!.isShowing) {
          alertDialog.dismiss()
        }
      }
      1 -> {
        // Kinds 1 to 4 and 8 also assert non-null, but they skip the isShowing check.
        alertDialog!!.dismiss()
      }
      2 -> {
        alertDialog!!.dismiss()
      }
      3 -> {
        alertDialog!!.dismiss()
      }
      4 -> {
        alertDialog!!.dismiss()
      }
      5 -> {
        // Kinds 5, 6 and 9 to 11, and any unlisted kind, do nothing on a null dialog.
        alertDialog?.dismiss()
      }
      6 -> {
        alertDialog?.dismiss()
      }
      7 -> {
        if (alertDialog!!.isShowing) {
          alertDialog.dismiss()
        }
      }
      8 -> {
        alertDialog!!.dismiss()
      }
      9 -> {
        alertDialog?.dismiss()
      }
      10 -> {
        alertDialog?.dismiss()
      }
      11 -> {
        alertDialog?.dismiss()
      }
      else -> {
        alertDialog?.dismiss()
      }
    }

  }
}
