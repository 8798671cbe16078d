/*
 * Maps a service-booking response from JSON through Gson, with the payload under "data" beside the
 * status and message text.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so Gson fills it with whatever generic structure the JSON holds under
 * that key.
 */
data class ResponseServiceBookingList(
        @Expose
        @SerializedName("data")
        val dataServiceList: DataServiceList?,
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
