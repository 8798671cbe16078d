/*
 * Parses a reply shaped like ResponseEstimationUrl: string data, status, message and an untyped
 * messageList, each left null when its key is absent.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseFavDelete(

	@field:SerializedName("data")
	@field:Expose
	val data: String?,

	@field:SerializedName("message")
	@field:Expose
	val message: String?,

	@field:SerializedName("messageList")
	@field:Expose
	val messageList: Any?,

	@field:SerializedName("status")
	@field:Expose
	val status: String?
)
