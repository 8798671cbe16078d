/*
 * Handles taps on the profile screen, chosen by kind. Kind 0 pops navigation back to the root. Any
 * other kind checks pref_profile. When it is true, the listener builds a non-cancelable dialog
 * that shows the stored photo and wires its delete, update and close controls to
 * PhotoDialogClickListener and DialogDismissListener. When it is false, the image picker opens
 * directly.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import java.io.File
import unnamed.CommonUtils2

class ProfilePhotoClickListener(private val fragment: CustomerProfileFragment, private val kind: Int) :
  View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        CommonUtils.popToRoot(fragment.navController)
      }
      else -> {
        if (SharedPreferenceManager.getBooleanValue("pref_profile")) {

          // create() does not show the dialog. Its view and listeners are set up before show()
          // runs below.
          val alertDialog = AlertDialog.Builder(fragment.requireActivity()).create()
          // The window may be null here, and ?.let skips the background call in that case.
          alertDialog.window?.let { CommonUtils2.setWindowBackground(0, it) }

          val alertLayout =

            LayoutInflater.from(fragment.context)
              .inflate(R.layout.layout_view_image_bottomsheet_withcrossbtn, null)

          val btnUpdate = alertLayout.findViewById<Button>(R.id.btn_update)
          val dailogClose = alertLayout.findViewById<ImageView>(R.id.ic_cancel_dialog_cross)
          val btnDelete = alertLayout.findViewById<Button>(R.id.btn_delete)

          val ivAdd = alertLayout.findViewById<ImageView>(R.id.iv_add)
          val txt_image_header = alertLayout.findViewById<TextView>(R.id.txt_image_header)

          val file_array: MutableList<File> = mutableListOf()

          // File.listFiles returns null if the directory cannot be read, and the let block then
          // leaves ivAdd unchanged.
          val arrayOfFiles = fragment.requireActivity().filesDir.listFiles()
          arrayOfFiles?.let {
            for (child in it) { // child.getName() will return file name
              // The prefix matches the mykia_profile.jpg name that the delete path removes. Other
              // readable files whose names start the same way would match too.
              if (child.canRead() &&
                child.isFile &&
                child.name.startsWith("mykia_profile")
              ) {
                file_array.add(child)
              }
            }

            // Each match is decoded into the same ImageView in turn, so the last file listed ends
            // up displayed.
            for (f in file_array) {
              try {
                val bytes = androidx.work.impl.model.f.E(f)
                // decodeByteArray returns null for bytes it cannot decode, which clears the image.
                ivAdd.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))

              } catch (e: Exception) {
                // A file that fails leaves the image from any earlier file in place.
                e.printStackTrace()
              }
            }
          }
          // Fragment first selects kind 0, the delete path.
          btnDelete.setOnClickListener(PhotoDialogClickListener(fragment, alertDialog))

          // Dialog first selects kind 1, which closes the dialog and opens the picker.
          btnUpdate.setOnClickListener(PhotoDialogClickListener(alertDialog, fragment))

          // Kind 0 dismisses only while the dialog is showing.
          dailogClose.setOnClickListener(DialogDismissListener(alertDialog, 0))

          alertDialog.apply {
            // Not cancelable, so back presses and outside taps do nothing, and only the three
            // controls close the dialog.
            setCancelable(false)
            setView(alertLayout)
            show()
          }
        } else {
          // With no saved photo recorded, the viewer is skipped entirely.
          fragment.showImagePickerSheet()
        }
      }
    }

  }
}
