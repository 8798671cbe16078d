/*
 * Maps the full service-history response through Gson, where each element of the "data" array
 * becomes one ResponseServiceHistoryData record.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the booking response, data here is a list of records rather than a single nullable
 * object.
 */
data class ResponseServiceHistoryAll(
        @Expose
        @SerializedName("data")
        val data: ArrayList<ResponseServiceHistoryData>,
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
