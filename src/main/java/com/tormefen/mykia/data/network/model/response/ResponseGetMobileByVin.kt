/*
 * Reply envelope whose data payload is one plain string, kept beside the status, message and
 * messageList fields.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetMobileByVin(
        @SerializedName("status") @Expose
        val status: String?,
        @SerializedName("message") @Expose
        val message: String?,
        @SerializedName("messageList") @Expose
        val messageList: Any?,
        @SerializedName("data") @Expose
        val data: String?
)
