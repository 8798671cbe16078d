/*
 * Holds the Gson-parsed PPM list reply: its payload under "data" plus status and message text.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so Gson fills it with whatever JSON shape arrives.
 */
data class ResponsePpmList(
    @Expose
    @SerializedName("data")    val dataPpmList: DataPpmList?,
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
