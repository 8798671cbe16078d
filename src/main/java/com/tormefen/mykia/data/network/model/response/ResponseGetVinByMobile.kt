package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Get VINs by mobile number api
 */
data class ResponseGetVinByMobile(
    @Expose
    @SerializedName("status") val status: String?,
    @Expose
    @SerializedName("message") val message: String?,
    @Expose
    @SerializedName("messageList") val messageList: Any?,
    @Expose
    @SerializedName("data") val data: String?
)
