/*
 * Turns the result of one of the fragment's launchers into a JPEG in private storage, named with
 * the fragment's pending prefix plus a random UUID. fl decides how the generic result is read: 0
 * and 1 expect a content Uri decoded through MediaStore, and any other value expects the camera's
 * preview Bitmap. Every path calls dispatchPending after the save attempt, including a cancelled
 * pick, and then shows a success or failure snackbar.
 */
package com.tormefen.mykia.ui.screens.digiwallet

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback
import com.tormefen.mykia.utils.CommonUtils
import java.util.UUID

class DigiWalletResultHandler<T>(private val fragment: DigiWalletFragment, private val fl: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when(fl) {
            // A cancelled pick gives a null Uri. That, or a decode exception, leaves bmp null, so
            // nothing is saved and the failure message shows, but the prefix is still cleared.
            0 -> {
                // Gallery
                val bmp = (result as Uri?)?.let {
                    try {
                        MediaStore.Images.Media.getBitmap(fragment.requireActivity().contentResolver, it)
                    } catch (e: Exception) { e.message; null }
                }
                // The file name is built before dispatchPending runs, because that call empties
                // pendingPrefix; reversing the order would store the file without its prefix.
                val saved = if (bmp != null) fragment.saveBitmap(bmp, "${fragment.pendingPrefix}${UUID.randomUUID()}") else false
                fragment.dispatchPending()
                if (saved) CommonUtils.showSnackbar(fragment, "Photo saved successfully")
                else  CommonUtils.showSnackbar(fragment, "Failed to save photo")
            }
            1 -> {
                // Photo picker
                val bmp = (result as Uri?)?.let {
                    try {
                        MediaStore.Images.Media.getBitmap(fragment.requireActivity().contentResolver, it)
                    } catch (e: Exception) { e.message; null }
                }
                val saved = if (bmp != null) fragment.saveBitmap(bmp, "${fragment.pendingPrefix}${UUID.randomUUID()}") else false
                fragment.dispatchPending()
                if (saved) CommonUtils.showSnackbar(fragment, "Photo saved successfully")
                else  CommonUtils.showSnackbar(fragment, "Failed to save photo")
            }
            else -> {
                // Camera
                val saved = (result as Bitmap?)?.let {
                    // saved stays null when the preview Bitmap is null, so the == true check below
                    // sends that case to the failure message.
                    fragment.saveBitmap(it, "${fragment.pendingPrefix}${UUID.randomUUID()}")
                }
                fragment.dispatchPending()
                if (saved == true) CommonUtils.showSnackbar(fragment, "Photo saved successfully")
                else  CommonUtils.showSnackbar(fragment, "Failed to save photo")
            }
        }
    }
}
