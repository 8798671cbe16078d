/*
 * Shows a confirm dialog before a runtime permission request and routes the user's answer.
 * askPermission checks whether a rationale should be shown and passes PERMISSION_DENIED or
 * PERMISSION_NEVER_ASK to messgeForPermission. That method's dialog, on OK, either requests the
 * permissions again or opens this app's system settings page. Request results reach the activity's
 * onRequestPermissionsResult under the given code, and isPremission is a separate synchronous
 * check.
 */
package com.tormefen.mykia.utils

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.customui.ConfirmDialog
import com.tormefen.mykia.ui.dialogs.customui.ConfirmDialogCallback
import com.tormefen.mykia.utils.Permission.DENIED
import com.tormefen.mykia.utils.Permission.GRANTED
import com.tormefen.mykia.utils.Permission.PERMISSION_DENIED
import com.tormefen.mykia.utils.Permission.PERMISSION_NEVER_ASK

class PermissionManager {
    companion object {
        @TargetApi(23)
        public fun askPermission(fr:AppCompatActivity, perCode:Int, message:String?, permissions:Array<String>) {
            // Only permissions[0] decides the branch for the whole array; an empty array throws
            // ArrayIndexOutOfBoundsException.
            if (shouldShowRequestPermissionRationale(fr, permissions[0])) {
                messgeForPermission(PERMISSION_DENIED, message, fr, perCode, permissions)
            } else {
                messgeForPermission(PERMISSION_NEVER_ASK, message, fr, perCode, permissions)
            }
        }

        public fun isPremission(g: FragmentActivity?,objPermissionString: String?): Int {
            // A null activity gives DENIED and a null permission string throws;
            // BLOCKED_OR_NEVER_ASKED is never returned.
            return if (g != null && ContextCompat.checkSelfPermission(g, objPermissionString!!) == PackageManager.PERMISSION_GRANTED) GRANTED else DENIED
        }

        public fun messgeForPermission(flag: Int, message: String?, activity: AppCompatActivity, permissionCode:Int, permission:Array<String>?) {
            showInvalidMessage(activity, message, activity.getString(R.string.request_permission_dialog_title),
                    activity.getString(R.string.ok),
                    object : ConfirmDialogCallback {
                        // Declining does nothing, and no request is made.
                        override fun onNoButtonClick() {

                        }

                        override fun onYesButtonClick() {
                            // Any flag other than the two handled values makes OK a no-op.
                            if (flag == PERMISSION_DENIED) {
                                requestPermissions(activity, permission, permissionCode)
                            } else if (flag == PERMISSION_NEVER_ASK) {
                                // Opens the system details page for this app's package in a new
                                // task.
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.data = Uri.fromParts("package", activity.getPackageName(), null)
                                activity.startActivity(intent)
                            }
                        }

                    }, true)
        }

        public fun requestPermissions(activity: Activity?, permissions: Array<String>?, requestCode: Int) {
            // Both arguments must be non-null, or the !! throws.
            ActivityCompat.requestPermissions(activity!!, permissions!!, requestCode)
        }

        public fun shouldShowRequestPermissionRationale(activity: Activity?,
                                                         permission: String?): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission!!)
        }

        public fun showInvalidMessage(iAct: AppCompatActivity?,
                                       message: String?,
                                       tittleMessage: String?,
                                       btnText: String?,
                                       dialogClicked: ConfirmDialogCallback?,
                                       hasCancel: Boolean) {
            val dialog = ConfirmDialog(iAct, dialogClicked, message, tittleMessage, hasCancel)
            dialog.show()
            // The label is applied after show() and is skipped when yesButton is null.
            dialog.yesButton?.setText(btnText)
            dialog.setCancelable(false)
        }
    }
}
