/*
 * Models the change-password reply envelope: status, message, messageList and a data field.
 */
package com.tormefen.mykia.data.network.model.response.changepassword

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the banner reply, data here is a single nullable String rather than a list, and
 * messageList stays Any?.
 */
data class ResponseChangePassword (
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
        val data: String?
)
