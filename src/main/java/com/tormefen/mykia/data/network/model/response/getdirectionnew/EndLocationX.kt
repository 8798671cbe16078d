/*
 * Same lat and lng pair as EndLocation, a separate type with the same nullable double fields.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EndLocationX(
    @SerializedName("lat")
    @Expose
    val lat: Double?,
    @SerializedName("lng")
    @Expose
    val lng: Double?
)
