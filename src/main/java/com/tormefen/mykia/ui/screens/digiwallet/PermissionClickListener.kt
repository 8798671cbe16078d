/*
 * Handles the two options of the add-photo sheet: type 0 is the camera and any other type is the
 * gallery. Each option checks permissions and either requests them or launches the matching
 * fragment launcher. pendingPrefix is set only right before a launch, so the result handler can
 * name the saved file. The sheet is dismissed afterwards in every case, even when an exception was
 * caught.
 */
package com.tormefen.mykia.ui.screens.digiwallet

import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormefen.mykia.utils.PermissionManager

class PermissionClickListener(
    private val fragment: DigiWalletFragment,
    private val prefix: String,
    private val dialog: BottomSheetDialog,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                try {
                    var allGranted = false
                    // On API 28 and below, read, write and camera must all be granted. Above that,
                    // no check is made here and allGranted is simply true.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        val r = ContextCompat.checkSelfPermission(fragment.requireActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        val w = ContextCompat.checkSelfPermission(fragment.requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        val c = ContextCompat.checkSelfPermission(fragment.requireActivity(), android.Manifest.permission.CAMERA)
                        if (r == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                            c == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                            w == android.content.pm.PackageManager.PERMISSION_GRANTED) allGranted = true
                    } else allGranted = true

                    // The request is made only on API 28 and below. requestPermissions is asynchronous,
                    // so the camera launches only when the grants are already in place; results go to the
                    // activity with request code 333.
                    if (!allGranted && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        ActivityCompat.requestPermissions(
                            fragment.requireActivity(),
                            arrayOf(
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.CAMERA
                            ),
                            333
                        )
                    } else {
                        fragment.pendingPrefix = prefix
                        // TakePicturePreview needs no input, hence null; the prefix is stored on
                        // the line before so it is in place when the Bitmap result arrives.
                        fragment.cameraLauncher.launch(null)
                    }
                } catch (e: Exception) { e.printStackTrace() }
                // Dismissal sits after the try, so the sheet closes whether the camera launched,
                // permissions were requested or an exception was caught.
                dialog.dismiss()
            }
            else -> {
                try {
                    when(PermissionManager.isPremission(fragment.requireActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        0 -> { fragment.pendingPrefix = prefix; fragment.pickImageLauncher.launch("image/*") }
                        1 -> ActivityCompat.requestPermissions(fragment.requireActivity(),arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), 15)
                    }
                } catch (e: Exception) { }
                // Exceptions from the check or the launch are swallowed, and the sheet is still
                // dismissed here.
                dialog.dismiss()
            }
        }
    }
}
