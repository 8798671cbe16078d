/*
 * Holds the JSON reply for a holiday-list request, in the same data, message, messageList and
 * status shape as the time-slot reply. messageList is typed Any?, so Gson keeps whatever JSON
 * arrives there in untyped form.
 */
package com.tormefen.mykia.data.network.model.response.live_service_booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseHolidayList(
    @Expose
    @SerializedName("data")
    val dataHolidayList: DataHolidayList?,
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
