/*
 * Wraps a notification-list response: a status and message envelope around a list of entries that
 * Gson parses.
 */
package com.tormefen.mykia.data.network.model.response.getNotifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is Any?, so Gson fills it with generic maps, lists, strings or Double values.
 */
data class ResponseGetNotificationList(
    @Expose
    @field:SerializedName("status")
    val status: String?,

    @Expose
    @field:SerializedName("message")
    val message: String?,

    @Expose
    @field:SerializedName("messageList")
    val messageList: Any?,

    @Expose
    @field:SerializedName("data")
    val data: List<DataGetNotificationList>?,
)
