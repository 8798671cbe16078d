/*
 * Models the logout reply, wrapping status, message text and a DataLogout record.
 */
package com.tormefen.mykia.data.network.model.response.logout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Typed Any?, messageList takes whatever JSON shape the server sends.
 */
data class ResponseLogout(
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
    val data: DataLogout?
)
