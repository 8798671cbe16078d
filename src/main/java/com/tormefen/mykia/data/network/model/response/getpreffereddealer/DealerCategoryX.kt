/*
 * Maps the dealer category nested under DealerType's dealerCategory key, with the same JSON keys
 * and nullable properties as DealerCategory.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * When Gson is built to exclude fields without Expose, removing an Expose annotation here drops
 * that field from both decoding and encoding; every field currently carries it.
 */
data class DealerCategoryX(
	@field:Expose
	@field:SerializedName("id")
	val id: Int?,

	@field:Expose
	@field:SerializedName("description")
	val description: String?,

	@field:Expose
	@field:SerializedName("dealerCategoryAccessId")
	val dealerCategoryAccessId: Int?,

	@field:Expose
	@field:SerializedName("dealerCategoryAccessSet")
	val dealerCategoryAccessSet: List<Any?>?,

	@field:Expose
	@field:SerializedName("createdBy")
	val createdBy: Int?,

	@field:Expose
	@field:SerializedName("createdTime")
	val createdTime: String?,

	@field:Expose
	@field:SerializedName("updatedBy")
	val updatedBy: Int?,

	@field:Expose
	@field:SerializedName("updatedTime")
	val updatedTime: String?,

	@field:Expose
	@field:SerializedName("version")
	val version: Int?,

	@field:Expose
	@field:SerializedName("dealerCategoriesList")
	val dealerCategoriesList: Any?
)
