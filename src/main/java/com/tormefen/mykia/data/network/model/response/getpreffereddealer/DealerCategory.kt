/*
 * Maps one dealer category from a JSON response through Gson, binding each property to the key
 * named in its SerializedName; the @field: target puts the annotations on the backing fields,
 * where Gson reads them.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null, so every property is nullable; the
 * Any-typed values arrive as Gson's generic maps, lists, strings, doubles or booleans rather than
 * typed objects.
 */
data class DealerCategory(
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
