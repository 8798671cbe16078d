/*
 * Wraps a single promotional notification fetched by id in the shared status and message envelope.
 */
package com.tormefen.mykia.data.network.model.response.getNotifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data stays null when its key is absent or JSON null, so check it before reading fields.
 */
data class ResponseGetPromoNotifactionByID(

	@Expose
	@field:SerializedName("data")
	val data: DataPromoNotificationById?,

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
