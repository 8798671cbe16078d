/*
 * Gson target for an edit-profile reply: an envelope with status, message, an untyped messageList
 * and a data object parsed as ResponseEditProfileData; no field is required.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseEditProfileAll(

	@field:SerializedName("data")
	@field:Expose
	val responseEditProfileData: ResponseEditProfileData?,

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
