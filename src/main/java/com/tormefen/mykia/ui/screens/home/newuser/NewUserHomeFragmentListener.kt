/*
 * Routes two callbacks into NewUserHomeFragment: a swipe-to-refresh gesture reruns its
 * location-settings check, and an activity result either starts location updates and fetches the
 * last location, or shows a denial snackbar.
 */
package com.tormefen.mykia.ui.screens.home.newuser

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tormefen.mykia.utils.CommonUtils

class NewUserHomeFragmentListener(val fragment: NewUserHomeFragment) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.checkLocationSettings4()
    }

    override fun onActivityResult(result: ActivityResult) {
        // Result codes other than OK and canceled match no branch, so they are ignored silently.
        when (result.resultCode) {
            RESULT_OK -> {
                fragment.startLocationUpdates()
                fragment.fetchLastLocation()
                CommonUtils.showSnackbar(fragment, "GPS Enabled..")
            }

            RESULT_CANCELED -> CommonUtils.showSnackbar(fragment, "GPS Denied..")
        }
    }
}
