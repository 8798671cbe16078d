/*
 * Wraps the banner reply: a status and message envelope whose data key carries the list of
 * DataBanner entries.
 */
package com.tormefen.mykia.data.network.model.response.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so Gson yields whatever JSON shape arrives, such as a map or a list.
 */
data class ResponseBanner (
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
    val data: List<DataBanner>?
)
