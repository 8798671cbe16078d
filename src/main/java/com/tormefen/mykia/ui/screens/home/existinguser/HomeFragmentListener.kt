/*
 * Feeds two callbacks back into HomeFragment: the location-settings screen result, and the
 * swipe-to-refresh gesture, which reruns location and vehicle setup. On OK, location updates start
 * before the last location is fetched, and then a snackbar confirms.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tormefen.mykia.utils.CommonUtils

class HomeFragmentListener(private val fragment: HomeFragment) :
        ActivityResultCallback<ActivityResult>,
        SwipeRefreshLayout.OnRefreshListener {

        override fun onActivityResult(result: ActivityResult) {
            // Any result code other than OK or CANCELED takes no action.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    fragment.startLocationUpdates()
                    fragment.fetchLastLocation()
                    CommonUtils.showSnackbar(fragment, "GPS Enabled..")
                }
                Activity.RESULT_CANCELED -> {
                    CommonUtils.showSnackbar(fragment, "GPS Denied..")
                }
            }
        }

        override fun onRefresh() {
            fragment.setupLocationAndVehicle()
        }


    }
