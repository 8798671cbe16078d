package com.google.android.gms.internal.location

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** The fused location provider of [context] (delegates to [FusedLocationProviderClient]). */
@SuppressLint("MissingPermission")
class b(context: Context) {

    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /** Starts location updates for [request], delivered to [callback] on [looper]. */
    fun g(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> =
        client.requestLocationUpdates(request, callback, looper)

    /** Stops the updates delivered to [callback]. */
    fun removeLocationUpdates(callback: LocationCallback): Task<Void> = client.removeLocationUpdates(callback)

    /** The last known location. */
    fun e(): LastLocation = LastLocation(client.lastLocation)

    /** A pending last-location lookup; [a] adds a listener for its completion. */
    class LastLocation(private val task: Task<*>) {
        @Suppress("UNCHECKED_CAST")
        fun a(listener: OnCompleteListener<Any>): Task<*> =
            (task as Task<Any>).addOnCompleteListener(listener)
    }
}
