/*
 * Gson parses the email estimation reply into this envelope and turns "data" into this package's
 * Data class.
 */
package com.tormefen.mykia.data.network.model.response.emailEstimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any, so Gson yields whatever generic map, list, string, number or boolean
 * the JSON holds.
 */
data class ResponseEmailEstimation(
    @Expose
    @SerializedName("data")
    val data: Data?,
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
