/*
 * Holds a latitude and longitude pair that Gson reads from lat and lng; either value may be null.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Northeast(
    @Expose
    @SerializedName("lat")
    val lat: Double?,
    @Expose
    @SerializedName("lng")
    val lng: Double?
)
