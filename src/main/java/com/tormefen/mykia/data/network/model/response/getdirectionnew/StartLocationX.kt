/*
 * Keeps nullable lat and lng doubles from the JSON; Gson leaves each one null when its key is
 * missing.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StartLocationX(
    @Expose
    @SerializedName("lat")
    val lat: Double?,
    @Expose
    @SerializedName("lng")
    val lng: Double?
)
