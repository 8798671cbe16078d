/*
 * Handles completed Google Play services tasks for the dealer locator map fragment, choosing its
 * behaviour from an integer type fixed at construction. For type 0, reading task.result throws if
 * the task failed. When it succeeds, the fragment requests location updates and then reads the
 * last location. When it fails with a resolvable cause, the resolution is handed to the fragment's
 * permissionLauncher. DealerLocatorPermissionCallback then receives that result and starts the
 * same location work.
 */
package com.tormefen.mykia.ui.screens.dealerlocator

import android.app.PendingIntent
import android.content.IntentSender
import android.location.Location
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tormefen.mykia.ui.screens.home.HomeActivity

/**
 * Type 0 starts location work when the task succeeds, and other types only read the task result.
 */
class DealerLocationSettingsListener(private val fragment: DealerLocatorMapFragment, private val type: Int): OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            0 -> {
                try {
                    // Reading result on a failed task throws an exception that wraps the real
                    // failure, which is why the catch block inspects cause rather than the
                    // exception itself.
                    task.result
                    fragment.run {
                        requestLocationUpdates()
                        getLastLocation()
                    }
                } catch (exception: Exception) {
                    exception.cause.toString()
                    // A failure whose cause is not a ResolvableApiException ends here and shows
                    // nothing to the user.
                    val resolvable = (exception.cause as? ResolvableApiException) ?: return
                    val status: Status = resolvable.status
                    // 6: location settings need a user resolution
                    if (status.statusCode == 6) {
                        try {
                            // The resolution is launched through permissionLauncher, so
                            // its outcome returns through that launcher's callback.
                            val pendingIntent: PendingIntent = status.resolution!!
                            fragment.permissionLauncher.launch(
                                IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.message
                        }
                    }
                }
            }

            else -> {
                if (task.isSuccessful && task.result != null) {
                    // The cast throws ClassCastException if the successful result is not a
                    // Location.
                    val location = task.result as Location
                }
            }
        }
    }
}
