/*
 * Handles the completion of Play services location tasks for the explore fragment. Type 0 treats
 * the task as a last-location fetch. On success with a non-null result it stores the Location on
 * the fragment and passes its coordinates to the view model as a LatLng. Any other type never
 * reads the task and instead starts location updates and a last-location request. If either call
 * throws with a ResolvableApiException cause that needs resolution, the settings prompt is
 * launched through the fragment's resolutionLauncher, and all other exceptions are swallowed.
 */
package com.tormefen.mykia.ui.screens.explorekia

import android.location.Location
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.evtetro.sdk.maps.geometry.LatLng
import android.content.IntentSender

class ExploreKiaLocationTaskListener(private val fragment: ExploreKiaFragment, private val type: Int) : OnCompleteListener<Location>
{

    override fun onComplete(task: Task<Location>) {
        if (type == 0) {
            // result is read only after isSuccessful, because reading the result of a failed Task
            // throws.
            if (task.isSuccessful && task.result != null) {
                fragment.mLocation = task.result
                fragment.mHomeActivityViewModel.setCoordinates(
                    LatLng(
                        fragment.mLocation.latitude,
                        fragment.mLocation.longitude
                    )
                )
            }
        } else {
            try {
                // Updates start first. If startLocationUpdates throws, requestLastLocation is not
                // reached.
                fragment.startLocationUpdates()
                fragment.requestLastLocation()
            } catch (exception: Exception) {
                // Only the exception's cause is examined, so a ResolvableApiException thrown
                // directly is not matched and is swallowed.
                if (exception.cause is ResolvableApiException) {
                    val resolve: ResolvableApiException =
                        exception.cause as ResolvableApiException
                    when (resolve.statusCode) {
                        // Only RESOLUTION_REQUIRED leads to a prompt, and every other status code
                        // is ignored.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            try {
                                // The resolution's IntentSender is launched through
                                // resolutionLauncher.
                                val intentSenderRequest: IntentSenderRequest =
                                    IntentSenderRequest.Builder(resolve.resolution!!.intentSender)
                                        .build()
                                fragment.resolutionLauncher.launch(intentSenderRequest)
                            } catch (e: IntentSender.SendIntentException) {
                                e.message
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

}
