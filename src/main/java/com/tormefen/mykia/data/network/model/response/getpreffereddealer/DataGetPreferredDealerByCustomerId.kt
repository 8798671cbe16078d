/*
 * Maps a preferred-dealer response from JSON with Gson.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" fills customerId, not a property named id.
 */
data class DataGetPreferredDealerByCustomerId(
    @SerializedName("id")
    @Expose
    val customerId: Int?,
    @SerializedName("dealerId")
    @Expose
    val dealerId: Int?,
)
