/*
 * Routes three kinds of callbacks from the CMS map screen into CMSMapFragment, and the
 * constructor's mode picks what each one does. As a location task listener, mode 0 starts location
 * updates and asks the user to resolve the location settings when that fails. Other modes store
 * the first fix, place the marker and fetch nearby stations. The e override posts a delayed
 * CMSMapRunnable in mode 0 and otherwise only marks the map initialized. As an activity result
 * callback, mode 2 handles the answer about GPS and other modes look up the place picked in
 * autocomplete.
 */
package com.tormefen.mykia.ui.screens.cms

import android.app.Activity
import android.content.IntentSender
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tormefen.mykia.utils.CommonUtils
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.plugins.places.autocomplete.PlaceAutocomplete
import com.evtetro.sdk.services.api.placedetail.EvtetroPlaceDetail
import com.evtetro.sdk.services.api.placedetail.EvtetroPlaceDetailManager
import java.util.ArrayList

class CMSMapCallback(val fragment: CMSMapFragment, val mode:Int) : OnCompleteListener<Location>, com.permissionx.guolindev.callback.c, ActivityResultCallback<ActivityResult> {
    /**
     * In mode 0 the task is not read at all. Any exception from requestLocationUpdates or
     * fetchLastLocation whose cause is not a ResolvableApiException ends the callback quietly.
     */
    override fun onComplete(task: Task<Location>) {
        when(mode){
            0 -> {
                try {
                    fragment.requestLocationUpdates()
                    fragment.fetchLastLocation()
                } catch (ex: Exception) {
                    // Only failures the user can resolve in the location settings are handled
                    val e = ex.cause as? ResolvableApiException ?: return
                    val status = e.status
                    try {
                        // Only RESOLUTION_REQUIRED launches the resolution through the fragment's
                        // launcher; any other status code is dropped.
                        if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                fragment.locationPermissionLauncher.launch(
                                    IntentSenderRequest.Builder(status.resolution!!.intentSender).build()
                                )
                            } catch (ee: IntentSender.SendIntentException) {
                                // The resolution could not be started
                            }
                        }
                    } catch (ee: IntentSender.SendIntentException) {
                        // The resolution could not be started
                    }
                }
            }

            else -> {
                if (task.isSuccessful && task.result != null) {
                    fragment.mLocation = task.result
                    // While currentLocationMarker is non-null, a new fix only overwrites
                    // mLocation. The marker update, the view-model position and the station fetch
                    // run only when it is null.
                    if (fragment.currentLocationMarker == null) {
                        fragment.updateCurrentLocationMarker()
                        fragment.cmsMapViewModel.setLatLng(
                            LatLng(
                                fragment.mLocation.latitude,
                                fragment.mLocation.longitude
                            )
                        )
                        if (fragment.evtetroMap != null) {
                            // Stations are fetched only when the map exists and both coordinate
                            // events hold values. If either is missing, onComplete returns without
                            // fetching.
                            if (fragment.cmsMapViewModel.latitudeEvent.value == null) return
                            if (fragment.cmsMapViewModel.longitudeEvent.value == null) return
                            // Call the function to check for nearby stations when the map is updated with the current location
                            fragment.fetchStationsForLocation()
                        }
                    }
                }
            }
        }
    }

    override fun e(granted: ArrayList<String>, allGranted: Boolean, deniedList: ArrayList<String>) {
        when(mode){
            0 -> {
                if (allGranted)
                    // Both outcomes wait 500 ms on the main thread before running CMSMapRunnable:
                    // mode 2 when every permission was granted, mode 3 otherwise.
                    Handler(Looper.getMainLooper()).postDelayed(
                        CMSMapRunnable(fragment, 2),
                        500
                    )
                else
                    Handler(Looper.getMainLooper()).postDelayed(
                        CMSMapRunnable(fragment, 3),
                        500
                    )
            }

            else ->{
                // Outside mode 0 a denial changes nothing.
                if (allGranted) {
                    fragment.isMapInitialized = true
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when(mode){
            2 -> {
                // Result codes other than OK and CANCELED are ignored.
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        fragment.fetchLastLocation()
                        CommonUtils.showSnackbar(fragment, "GPS Enabled..")
                    }

                    Activity.RESULT_CANCELED -> {
                        CommonUtils.showSnackbar(fragment, "GPS Denied..")
                    }
                }

            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        val eLoc = PlaceAutocomplete.getPlace(intent)
                        // When the intent holds no place, the detail manager is built with null
                        // instead of a request. The place, null or not, is still handed to
                        // LocationDetailCallback.
                        EvtetroPlaceDetailManager.newInstance(if (eLoc != null) EvtetroPlaceDetail.builder()
                            .evtetroPin(eLoc.evtetroPin).build() else null
                        ).call(LocationDetailCallback(eLoc, fragment))
                    }
                }
            }

        }
    }

}
