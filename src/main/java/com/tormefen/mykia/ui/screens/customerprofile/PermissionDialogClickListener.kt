/*
 * Handles taps on the two options of a bottom-sheet dialog, choosing the option from the type
 * given at construction. Each option checks a permission through PermissionManager.isPremission:
 * depending on the result, it either starts the fragment's galleryLauncher or requests the
 * permission from the activity. The permission result arrives asynchronously in the activity, so
 * nothing here waits for it. Both options catch any exception and then dismiss the dialog, so the
 * sheet always closes after a tap.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormefen.mykia.utils.PermissionManager

/**
 * Click listener class - PermissionDialogClickListener class for permission access
 */
class PermissionDialogClickListener(
    private val fragment: CustomerProfileFragment,
    private val dialog: BottomSheetDialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                try {
                    var isHaveStoragePermission = 0
                    // On API 28 and lower, both storage permissions must already be granted to
                    // count as granted; on newer versions the check is skipped and access is
                    // treated as granted.
                    if (Build.VERSION.SDK_INT <= 28) {
                        isHaveStoragePermission =
                            if (ContextCompat.checkSelfPermission(
                                    fragment.requireActivity(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(
                                    fragment.requireActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED
                            ) 1 else 0
                    } else isHaveStoragePermission = 1
                    if (isHaveStoragePermission == 0) {
                        if (Build.VERSION.SDK_INT <= 28) {

                            // The request code 333 identifies this request in the activity's
                            // permission result callback; the request does not block, so the
                            // camera check below runs at once.
                            ActivityCompat.requestPermissions(
                                fragment.requireActivity(),
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ),
                                333
                            )
                        }
                    }
                    // A result of 0 launches galleryLauncher with a null input, and 1 requests
                    // CAMERA with request code 13; any other result does neither.
                    when (PermissionManager.isPremission(
                        fragment.requireActivity(),
                        Manifest.permission.CAMERA
                    )) {
                        0 -> {
                            fragment.galleryLauncher.launch(null)
                        }

                        1 -> {
                            ActivityCompat.requestPermissions(
                                fragment.requireActivity(),
                                arrayOf(Manifest.permission.CAMERA), 13
                            )
                        }
                    }
                } catch (exp: Exception) {
                    // Any exception is only printed, and the dialog is still dismissed below.
                    exp.printStackTrace()
                }
                dialog.dismiss()
            }

            else -> {
                try {
                    when (PermissionManager.isPremission(
                        fragment.requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        0 -> {
                            fragment.galleryLauncher.launch("image/*")
                        }

                        1 -> {
                            ActivityCompat.requestPermissions(
                                fragment.requireActivity(),
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ),

                                15
                            )
                        }
                    }
                } catch (e: Exception) {
                    // errors are ignored; the dialog is closed either way
                }

                // This runs after the try, so the sheet closes whether the launch or the request
                // succeeded, failed or threw.
                dialog.dismiss()
            }
        }
    }
}
