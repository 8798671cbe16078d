/*
 * Maps a skip-notification reply envelope. Because "data" and "messageList" are typed Any?, Gson
 * fills them with whatever generic maps, lists or primitives the JSON holds.
 */
package com.tormefen.mykia.data.network.model.response.passwordrecovery.skipnotify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SkipNotificationResponse(
    @SerializedName("data")
    @Expose
    val `data`: Any?,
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
