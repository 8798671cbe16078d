/*
 * Models a reply whose data and messageList are typed Any?, so Gson fills them with whichever JSON
 * shape arrives: a map, list, string or number.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseOtpPassword(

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
