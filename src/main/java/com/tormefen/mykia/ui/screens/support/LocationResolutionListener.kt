/*
 * Handles a completed Play services task for the support screen, choosing by mode. In mode 0 the
 * task is treated as a location settings check. On success it starts location updates and then
 * fetches the last known location. On failure with a resolvable RESOLUTION_REQUIRED status it
 * launches the resolution through the fragment's permissionLauncher. In any other mode the result
 * is read as a Location only when the task succeeded.
 */
package com.tormefen.mykia.ui.screens.support

import android.content.IntentSender
import android.location.Location
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationResolutionListener (
    private val fragment: SupportFragment,
    private val mode: Int
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        when (mode) {
            0 -> {
                try {
                    // Reading result on a failed task throws an exception that wraps the real
                    // failure, so the two fragment calls below run only after a successful check.
                    task.result
                    // Start location updates
                    fragment.requestLocationUpdates()
                    
                    // Fetch last known location
                    fragment.fetchLastLocation()
                    
                } catch (exception: Exception) {
                    // If the settings check failed, its cause is checked for a resolvable settings
                    // error. Any other cause ends the handler here through return.
                    exception.cause.toString()

                    try {
                        val locationSettingResponse = exception.cause as? ResolvableApiException
                            ?: return

                        // The status carries both the code tested below and the PendingIntent used
                        // as the resolution.
                        val status: Status = locationSettingResponse.status

                        // Check if a resolution is required
                        if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                // The resolution is launched through permissionLauncher as an
                                // IntentSenderRequest.
                                val intentSenderRequest =
                                    IntentSenderRequest.Builder(status.resolution!!).build()
                                // The user's answer to the settings dialog goes to the callback
                                // registered with permissionLauncher, not back to this listener,
                                // so updates are not restarted from here.
                                fragment.permissionLauncher.launch(intentSenderRequest)
                            } catch (exception: IntentSender.SendIntentException) {
                                exception.message

                            }

                        }
                    } catch (castException: IntentSender.SendIntentException) {
                        castException.message
                    }
                }
            }

            else -> {
                // isSuccessful is checked first, so a failed task is skipped here instead of
                // throwing when result is read.
                if (task.isSuccessful && task.result != null) {
                    val location: Location? = task.result as Location?
                }
            }

        }

    }


}
