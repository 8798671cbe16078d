/*
 * Gson maps a reply's status, message, messageList and data keys here; data and messageList are
 * Any?, so they hold whatever generic JSON value arrives.
 */
package com.tormefen.mykia.data.network.model.response.myconv_accessories.deliverclick

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseDeliverClick(
    @Expose @SerializedName("data"        ) val data        : Any?,
    @Expose @SerializedName("message"     ) val message     : String?,
    @Expose @SerializedName("messageList" ) val messageList : Any?,
    @Expose @SerializedName("status"      ) val status      : String?
)
