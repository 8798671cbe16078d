/*
 * A latitude and longitude pair read from the JSON keys lat and lng as nullable doubles.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EndLocation(
    @SerializedName("lat")
    @Expose
    val lat: Double?,
    @SerializedName("lng")
    @Expose
    val lng: Double?
)
