/*
 * Wraps a promotional-notification list response in the same status, message and messageList
 * envelope that the other responses use.
 */
package com.tormefen.mykia.data.network.model.response.getNotifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing data key yields a null list rather than an empty one, so callers must handle both.
 */
data class ResponseGetPromoNotifications(

	@Expose
	@field:SerializedName("data")
	val data: List<DataGetPromoNotificationsList>?,

	@Expose
	@field:SerializedName("message")
	val message: String?,

	@Expose
	@field:SerializedName("messageList")
	val messageList: Any?,

	@Expose
	@field:SerializedName("status")
	val status: String?
)
