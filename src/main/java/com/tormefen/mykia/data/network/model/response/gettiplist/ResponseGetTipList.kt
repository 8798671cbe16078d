/*
 * Models the envelope of the paged tip response, whose data is a single page object instead of the
 * flat list in ResponseGetAllTipList.
 */
package com.tormefen.mykia.data.network.model.response.gettiplist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the data key onto responseGetTipData, with status and message beside it and
 * messageList left untyped.
 */
data class ResponseGetTipList(

    @Expose
    @SerializedName("data")
    val responseGetTipData: ResponseGetTipData?,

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
