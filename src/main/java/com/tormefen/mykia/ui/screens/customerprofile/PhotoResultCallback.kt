/*
 * Receives the result of a photo request for the customer profile. With kind 0 the result is a
 * content Uri that gets decoded into a Bitmap. With any other kind the result is already a Bitmap.
 * A non-null Bitmap goes to fragment.saveProfileImage. The outcome is written to pref_profile,
 * which other listeners read to decide between showing the photo and opening the picker, and the
 * user sees a snackbar.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

class PhotoResultCallback(private val fragment: CustomerProfileFragment, private val kind: Int) :
  ActivityResultCallback<Any?> {
  override fun onActivityResult(result: Any?) {
    when (kind) {
      0 -> {
        // A null Uri, such as from a cancelled pick, passes this cast. Any other type throws
        // ClassCastException.
        result as Uri?
        val bitmap =
          result?.let {
            try {
              MediaStore.Images.Media.getBitmap(fragment.requireActivity().contentResolver, it)
            } catch (e: Exception) {
              // A decode failure is swallowed and gives a null bitmap, which later counts as a
              // failed save.
              e.message
              null
            }
          }

        // Short-circuit: saveProfileImage runs only when a bitmap exists.
        val saved = bitmap != null && fragment.saveProfileImage(bitmap)

        if (saved) {
          // The toolbar is refreshed from fragment.profileBitmap, not from the local bitmap.
          fragment.profileBinding!!.toolbarProfile.imgToolbarProfile.setImageBitmap(fragment.profileBitmap)

          SharedPreferenceManager.setBooleanValue("pref_profile", true)

          CommonUtils.showSnackbar(fragment, "Photo saved successfully")
        } else {
          // Any failure, including cancelling, sets pref_profile to false even if an earlier photo
          // exists.
          SharedPreferenceManager.setBooleanValue("pref_profile", false)
          CommonUtils.showSnackbar(fragment, "Failed to save photo")
        }
      }
      else -> {
        // A null Bitmap passes the cast and is treated as a failed save.
        result as Bitmap?

        val saved = result != null && fragment.saveProfileImage(result)
        if (saved) {
          SharedPreferenceManager.setBooleanValue("pref_profile", true)
          CommonUtils.showSnackbar(fragment, "Photo saved successfully")
        } else {
          SharedPreferenceManager.setBooleanValue("pref_profile", false)
          CommonUtils.showSnackbar(fragment, "Failed to save photo")
        }
      }
    }
  }
}
