/*
 * Maps the JSON reply for a vehicle image into a nullable status, message, messageList and string
 * data.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data stays a plain String, and Gson fills the untyped messageList with whatever JSON shape
 * arrives.
 */
data class ResponseVehicleImage(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("data")
    val data: String?,
)
