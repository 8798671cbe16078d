/*
 * Models a login reply: Gson fills each nullable property from the JSON key in its
 * @SerializedName, and any key missing from the JSON leaves that property null.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseLogin(

	@Expose
	@SerializedName("status")
	val status: String?,

	@Expose
	@SerializedName("message")
	val message: String?,

	@Expose
	@SerializedName("messageList")
	val messageList: Any?,

	@Expose
	@SerializedName("data")
	val data: String?
)
