/*
 * Maps the JSON reply to an OTP check into a nullable status, message, messageList and string
 * data.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so Gson fills it with whatever JSON shape arrives.
 */
data class ResponseValidateOtp(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: kotlin.Any?,
    @Expose
    @SerializedName("data")
    val data: String?,
)
