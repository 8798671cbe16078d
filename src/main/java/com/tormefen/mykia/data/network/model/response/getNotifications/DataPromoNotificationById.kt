/*
 * Holds one promotional notification record as Gson parses it from a JSON response. Dates, times
 * and validity bounds stay raw strings with no parsing, and any key absent from the JSON is left
 * null.
 */
package com.tormefen.mykia.data.network.model.response.getNotifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must null-check each one. displaySequence and id are Int,
 * so a fractional JSON number in either key makes Gson fail the whole parse.
 */
data class DataPromoNotificationById(

	@Expose
	@field:SerializedName("createdDate")
	val createdDate: String?,

	@Expose
	@field:SerializedName("createdTime")
	val createdTime: String?,

	@Expose
	@field:SerializedName("displaySequence")
	val displaySequence: Int?,

	@Expose
	@field:SerializedName("id")
	val id: Int?,

	@Expose
	@field:SerializedName("imagePath")
	val imagePath: String?,

	@Expose
	@field:SerializedName("message")
	val message: String?,

	@Expose
	@field:SerializedName("notification")
	val notification: Boolean?,

	@Expose
	@field:SerializedName("target")
	val target: String?,

	@Expose
	@field:SerializedName("title")
	val title: String?,

	@Expose
	@field:SerializedName("validFrom")
	val validFrom: String?,

	@Expose
	@field:SerializedName("validTill")
	val validTill: String?
)
