/*
 * Top-level advisor list reply, where the JSON data key is mapped onto the dataAdvisorList
 * property next to the message, messageList and status fields.
 */
package com.tormefen.mykia.data.network.model.response.live_service_booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetAdvisor(
    @Expose
    @SerializedName("data")
    val dataAdvisorList: DataAdvisorList?,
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
