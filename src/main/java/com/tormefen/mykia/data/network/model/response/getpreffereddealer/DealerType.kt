/*
 * Maps one dealer type from JSON through Gson, decoding the dealerCategory key into a nested
 * DealerCategoryX alongside the plain dealerCategoryId number.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson sets dealerCategoryId and dealerCategory separately, so nothing checks that the nested
 * object's id equals dealerCategoryId, and either may be null while the other is present.
 */
data class DealerType(
	@field:Expose
	@field:SerializedName("id")
	val id: Int?,

	@field:Expose
	@field:SerializedName("description")
	val description: String?,

	@field:Expose
	@field:SerializedName("dealerCategoryId")
	val dealerCategoryId: Int?,

	@field:Expose
	@field:SerializedName("dealerCategory")
	val dealerCategory: DealerCategoryX?,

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
	val version: Int?
)
