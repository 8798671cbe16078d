/*
 * Holds the Gson-mapped reply to an appointment-scheduling request.
 */
package com.tormefen.mykia.data.network.model.request.scheduleappointment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because data and messageList are typed Any?, Gson fills them with generic maps, lists or
 * primitives that callers must cast.
 */
data class ResponseScheduleAppointment (
    @Expose @SerializedName("data") val data: Any?,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("messageList") val messageList: Any?,
    @Expose @SerializedName("status") val status: String?
        )
