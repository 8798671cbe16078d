/*
 * Models the reply to submitting customer GSTN info, which has a top-level message and status.
 */
package com.tormefen.mykia.data.network.model.response.review_order.submitgsncust

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both data and messageList are Any?, so Gson builds generic maps or lists for them.
 */
data class ResponseSubmitGstnCustInfo(
    @Expose
    @SerializedName("data")
    val data: Any?,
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
