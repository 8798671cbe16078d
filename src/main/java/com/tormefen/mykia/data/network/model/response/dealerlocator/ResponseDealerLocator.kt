/*
 * Maps the dealer-locator reply from JSON via Gson: a status, a message, an untyped messageList
 * and a nullable list of dealer entries.
 */
package com.tormefen.mykia.data.network.model.response.dealerlocator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseDealerLocator(

    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("messageList") val messageList: Any?,
    @Expose @SerializedName("data") val data: List<DataDealerLocator>?

)
