/*
 * Maps the full user registration reply. Gson builds DataUserRegister, and the ChargingDetails
 * inside it, from the nested "data" JSON, alongside message, messageList and status.
 */
package com.tormefen.mykia.data.network.model.response.registeruser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseRegisterUser(
    @SerializedName("data")
    @Expose
    val `data`: DataUserRegister?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: Any?,
    @SerializedName("status")
    @Expose
    val status: String?
)
