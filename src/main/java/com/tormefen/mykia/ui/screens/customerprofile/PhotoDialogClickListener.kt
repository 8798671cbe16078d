/*
 * Handles the two buttons of the saved-photo dialog. The delete path removes the file from
 * app-private storage and resets the toolbar avatar and the pref_profile flag. The update path
 * closes the dialog and opens the image picker.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

// Kind 0 deletes the saved profile photo; otherwise the dialog closes and the picker opens.
class PhotoDialogClickListener private constructor(
  private val kind: Int,
  private val alertDialog: AlertDialog,
  private val fragment: CustomerProfileFragment,
) : View.OnClickListener {

  /**
   * Only the argument order sets the kind. Dialog first gives kind 1 (update), and fragment first
   * gives kind 0 (delete).
   */
  constructor(alertDialog: AlertDialog, fragment: CustomerProfileFragment) : this(1, alertDialog, fragment)

  constructor(fragment: CustomerProfileFragment, alertDialog: AlertDialog) : this(0, alertDialog, fragment)

  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        // result is Boolean from deleteFile, or Unit when an exception is caught. So only a real
        // successful deletion equals true.
        val result =
          try {
            fragment.requireActivity().deleteFile("mykia_profile.jpg")
          } catch (e: Exception) {
            e.printStackTrace()
          }

        if (result == true) {
          CommonUtils.showSnackbar(fragment, "Photo deleted successfully")
          fragment.profileBinding!!.toolbarProfile.imgToolbarProfile.setImageDrawable(fragment.resources.getDrawable(R.drawable.ic_profile))
          // Clearing pref_profile makes the next avatar tap skip the viewer dialog and open the
          // picker directly.
          SharedPreferenceManager.setBooleanValue(
            "pref_profile",
            false,
          )
          alertDialog.dismiss()
        } else {
          CommonUtils.showSnackbar(fragment, "Failed to delete photo")
          // On failure the dialog still closes, but only if it is still showing.
          if (alertDialog.isShowing) {
            alertDialog.dismiss()
          }
        }
      }
      else -> {
        if (alertDialog.isShowing) {
          alertDialog.dismiss()
        }
        // The picker opens only after the dialog is dismissed.
        fragment.showImagePickerSheet()
      }
    }

  }
}
