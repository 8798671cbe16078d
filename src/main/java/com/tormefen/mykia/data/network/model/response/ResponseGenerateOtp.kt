/*
 * Reply envelope where both data and messageList are untyped, so Gson accepts any JSON shape
 * there; declaring status first has no effect on parsing.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGenerateOtp(

	@field:SerializedName("status")
	@field:Expose
	val status: String?,

	@field:SerializedName("message")
	@field:Expose
	val message: String?,

	@field:SerializedName("messageList")
	@field:Expose
	val messageList: Any?,

	@field:SerializedName("data")
	@field:Expose
	val data: Any?
)
