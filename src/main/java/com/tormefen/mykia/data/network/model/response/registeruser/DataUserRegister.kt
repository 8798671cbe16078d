/*
 * Holds the "data" part of a registration reply: a nested ChargingDetails object and a "tag"
 * string, both null when the JSON omits them.
 */
package com.tormefen.mykia.data.network.model.response.registeruser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataUserRegister(
    @SerializedName("chargingDetails")
    @Expose
    val chargingDetails: ChargingDetails?,
    @SerializedName("tag")
    @Expose
    val tag: String?
)
