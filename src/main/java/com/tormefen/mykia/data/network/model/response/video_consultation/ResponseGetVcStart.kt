/*
 * Gson model of the ResponseGetVcStart reply envelope, which nests the "data" object beside
 * message, messageList and status strings.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The first property has the same name as its type; Gson maps it through the "data" key, not
 * through that name.
 */
data class ResponseGetVcStart(
    @SerializedName("data")
    @Expose
    val ResponseGetVcStartData: ResponseGetVcStartData?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: String?,
    @SerializedName("status")
    @Expose
    val status: String?
)
