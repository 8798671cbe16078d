/*
 * Models the envelope of the all-tips response, which pairs status and message with a flat data
 * array of ResponseGetAllTipData.
 */
package com.tormefen.mykia.data.network.model.response.gettiplist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data is null when its key is missing, and messageList stays untyped as Any?.
 */
data class ResponseGetAllTipList(
    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("messageList")
    val messageList: Any?,

    @Expose
    @SerializedName("status")
    val status: String?,

    @Expose
    @SerializedName("data")
    val data: ArrayList<ResponseGetAllTipData>?
)
