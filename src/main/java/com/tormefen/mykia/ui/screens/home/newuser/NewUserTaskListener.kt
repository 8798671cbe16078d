/*
 * Handles completion of location tasks for the new-user home fragment, with the constructor index
 * choosing the handling. Index 0 reads a location from the task result and pushes it to the view
 * model as coordinates. Any other index ignores the task result and starts location updates and a
 * fetch. When those calls fail with a resolvable settings problem, it launches the system
 * resolution prompt through the fragment's permissionLauncher.
 */
package com.tormefen.mykia.ui.screens.home.newuser

import android.content.IntentSender
import android.location.Location
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.evtetro.sdk.maps.geometry.LatLng

class NewUserTaskListener(
    private val fragment: NewUserHomeFragment,
    private val callbackIndex: Int
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        when (callbackIndex) {
            0 -> {
                // A failed task or a null result leaves mLocation and the coordinates unchanged; a
                // result that is not a Location fails the cast with ClassCastException.
                if (task.isSuccessful && task.result != null) {
                    fragment.mLocation = task.result as Location
                    fragment.mHomeActivityViewModel.setCoordinates(
                        LatLng(
                            fragment.mLocation.latitude, fragment.mLocation.longitude
                        )
                    )
                }
            }

            else -> {
                try {
                    fragment.startLocationUpdates()
                    fragment.fetchLocation()

                } catch (e: Exception) {
                    e.cause.toString()
                    // Only the exception's cause is checked. An exception whose cause is not a
                    // ResolvableApiException, or whose status code is not RESOLUTION_REQUIRED, is
                    // dropped without a prompt.
                    if (e.cause is ResolvableApiException) {
                        val resolvableApiException =
                            e.cause as ResolvableApiException
                        if (resolvableApiException.status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                val status = resolvableApiException.status
                                // The prompt's outcome goes to the callback registered with
                                // permissionLauncher, not back to this listener.
                                fragment.permissionLauncher.launch(
                                    IntentSenderRequest.Builder(status.resolution!!.intentSender)
                                        .build()
                                )
                            } catch (sendException: IntentSender.SendIntentException) {
                                sendException.message
                            }
                        }
                    }
                }
            }
        }
    }
}
