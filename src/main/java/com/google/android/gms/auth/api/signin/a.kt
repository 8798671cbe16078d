package com.google.android.gms.auth.api.signin

import android.content.Context
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.t

/** The location settings client of [context] (delegates to [SettingsClient]). */
class a(context: Context) {
    private val client: SettingsClient = LocationServices.getSettingsClient(context)

    /** Checks whether the device's location settings satisfy [request]. */
    fun e(request: com.google.android.gms.location.g): t = t(client.checkLocationSettings(request.request))
}
