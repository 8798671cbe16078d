package com.google.android.gms.location

/** A location settings request for [requests] (builds a [LocationSettingsRequest]). */
class g(requests: List<LocationRequest>, alwaysShow: Boolean, needBle: Boolean) {
    @JvmField
    val request: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addAllLocationRequests(requests)
        .setAlwaysShow(alwaysShow)
        .setNeedBle(needBle)
        .build()
}
