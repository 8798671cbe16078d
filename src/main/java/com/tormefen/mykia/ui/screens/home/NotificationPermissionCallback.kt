/*
 * Reacts to the result of the notification-permission request. When permission was refused on
 * Android 13 or later and is still not granted, it either shows an explanatory view with ask-again
 * and no-thanks buttons, or, when the system says no rationale is needed, launches the request
 * again directly. The ask-again button uses HomeClickHandler action 0, which launches the same
 * request, so the flow can repeat.
 */
package com.tormefen.mykia.ui.screens.home

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.customerprofile.DialogDismissListener
import androidx.core.content.ContextCompat

class NotificationPermissionCallback(
    val activity: HomeActivity
) : ActivityResultCallback<Boolean>, com.google.android.material.navigation.i {

    override fun onActivityResult(hasPermission: Boolean) {
        // Below API 33 notifications need no runtime permission, so a refusal there is ignored.
        if (!hasPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Rechecks the live grant state instead of relying on the callback flag alone.
            val status = ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
            if (status != PackageManager.PERMISSION_GRANTED) {
                if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    try {
                        val dialog = androidx.appcompat.app.j(activity).g()
                        // A transparent background lets the inflated layout supply the visible
                        // frame.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        val view = LayoutInflater.from(activity.applicationContext)
                            .inflate(R.layout.dialog_persiomission, null)
                        // The message text is set from a string resource, replacing whatever the
                        // layout holds.
                        view.findViewById<TextView>(R.id.txt_notification_msg)
                            .text = activity.getString(R.string.enable_notification)
                        view.findViewById<Button>(R.id.btn_root_ok).setOnClickListener(
                            HomeClickHandler(activity, 0)
                        )
                        view.findViewById<Button>(R.id.btn_nothanks).setOnClickListener(
                            DialogDismissListener(dialog, 4)
                        )
                        // Cancelable, so the back press can also close the dialog.
                        dialog.setCancelable(true)
                        dialog.f(view)
                        dialog.show()
                    } catch (e: Exception) {
                    }
                } else {
                    // No rationale needed, so the request is relaunched without showing the
                    // explanation first.
                    activity.requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                }
            }
        }
    }
}
