/*
 * Wraps one vin in a single-key JSON object, which Gson by default omits when the vin is null.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestTrackingDetails(
        @Expose
        @SerializedName("vin")
        val vin: String?
)
