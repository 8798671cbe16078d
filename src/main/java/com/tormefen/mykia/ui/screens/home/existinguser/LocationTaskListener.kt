/*
 * Handles completion of a Play services location task for HomeFragment, with the branch chosen by
 * type. Type 0 treats the task as a location-settings check: on success it starts updates and
 * fetches the last location, and otherwise it may launch the settings resolution through the
 * fragment's launcher. Any other type treats the result as a Location, stores it on the fragment
 * and passes its coordinates to the shared view model.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.content.IntentSender
import android.location.Location
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.evtetro.sdk.maps.geometry.LatLng

class LocationTaskListener(private val fragment: HomeFragment, private val type: Int) :
        OnCompleteListener<Any> {

        override fun onComplete(task: Task<Any>) {
            when (type) {
                0 -> {
                    try {
                        // Reading result throws a wrapping exception when the task failed, and its
                        // cause is examined below.
                        task.result
                        fragment.startLocationUpdates()
                        fragment.fetchLastLocation()
                    } catch (e: Exception) {
                        try {
                            val cause = e.cause
                            if (cause is ResolvableApiException) {
                                val status = cause.status
                                // 6: the location settings need a user resolution
                                if (status.statusCode == 6) {
                                    fragment.locationSettingsLauncher.launch(
                                        IntentSenderRequest.Builder(status.resolution!!).build()
                                    )
                                }
                            }
                        } catch (sendException: IntentSender.SendIntentException) {
                            // the resolution could not be started; nothing else to do
                        }
                    }
                }
                else -> {
                    // A failed task or a null result leaves mLocation and the coordinates
                    // unchanged.
                    if (task.isSuccessful && task.result != null) {
                        fragment.mLocation = task.result as Location
                        // The shared view model receives the coordinates as a Evtetro LatLng built
                        // from the stored location.
                        fragment.mCommonViewModel.setCoordinates(LatLng(fragment.mLocation.latitude, fragment.mLocation.longitude))
                    }
                }
            }
        }


    }
