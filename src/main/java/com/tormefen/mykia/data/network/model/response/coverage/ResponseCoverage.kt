package com.tormefen.mykia.data.network.model.response.coverage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because messageList is Any?, Gson fills it with a generic map, list or primitive.
 */
data class ResponseCoverage(
	@field:SerializedName("data")
	@field:Expose
	val data: CoverageData?,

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
