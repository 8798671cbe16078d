/*
 * Wraps a JSON reply read by Gson: a status, a message, an untyped messageList and a list of group
 * entries.
 */
package com.tormefen.mykia.data.network.model.response.getfaqgroupnames

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Any field may be null when its key is absent, so check data before iterating.
 */
data class ResponseFaqGroupnames(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("data")
    val `data`: List<DataGetFaqListGroupNames>?
)
