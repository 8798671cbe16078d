package com.google.android.gms.maps.model

/** The points of a line to draw on a map (delegates to [PolylineOptions]); [a] adds one. */
class c {
    @JvmField
    val options = PolylineOptions()

    fun a(point: LatLng?): c {
        if (point != null) options.add(point)
        return this
    }
}
