/*
 * Holds the JSON reply for a time-slot request, with the payload under "data" and the reply's
 * message, message list and status beside it. Every field is nullable, so a key missing from the
 * reply leaves null.
 */
package com.tormefen.mykia.data.network.model.response.live_service_booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetTimeSlot(
    @Expose
    @SerializedName("data")
    val dataTimeSlots: DataTimeSlots?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("status")
    val status: String?
)
