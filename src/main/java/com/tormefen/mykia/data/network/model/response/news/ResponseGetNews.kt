/*
 * Wraps the news list reply, with status and message strings plus data, which Gson fills with
 * DataGetAllNews items or leaves null.
 */
package com.tormefen.mykia.data.network.model.response.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetNews(
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("messageList") val messageList: Any?,
    @Expose @SerializedName("data") val data: List<DataGetAllNews>?
)
