/*
 * Holds a tracking-details reply that Gson reads from JSON.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON key data is read into responseTrackingDetailsData, which may be null if absent.
 */
data class ResponseTrackingDetailsAll(
    @SerializedName("data")
    @Expose
    val responseTrackingDetailsData: ResponseTrackingDetailsData?,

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
