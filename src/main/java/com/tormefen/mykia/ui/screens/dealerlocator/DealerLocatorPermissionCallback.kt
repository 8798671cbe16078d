/*
 * Receives results for the dealer locator map fragment. One is the outcome of the
 * location-settings resolution launched through permissionLauncher. The other is a permission
 * result with granted and denied lists, delivered through the override e.
 */
package com.tormefen.mykia.ui.screens.dealerlocator

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tormefen.mykia.utils.CommonUtils
import com.permissionx.guolindev.callback.c

class DealerLocatorPermissionCallback(private val fragment: DealerLocatorMapFragment)
    : ActivityResultCallback<ActivityResult>, c {
    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code is ignored.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // This follows the same order as DealerLocationSettingsListener type 0: location
                // updates are requested before the last location is read.
                fragment.requestLocationUpdates()
                fragment.getLastLocation()
                CommonUtils.showSnackbar(fragment, "GPS Enabled..")
            }
            Activity.RESULT_CANCELED -> {
                CommonUtils.showSnackbar(fragment, "GPS Denied..")
            }
        }
    }

    override fun e(
        grantedList: java.util.ArrayList<String>,
        allGranted: Boolean, deniedList: java.util.ArrayList<String>
    ) {
        // locationReady only becomes true when every permission was granted; any denial leaves it
        // unchanged rather than setting it false.
        if (allGranted) {
            fragment.locationReady = true
        }
    }
}
