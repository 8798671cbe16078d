/*
 * Holds the payload nested in ResponseDFEnable, which Gson fills from the JSON keys named in
 * SerializedName.
 */
package com.tormefen.mykia.data.network.model.response.df

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson turns each Any? field into whatever shape the JSON holds: a map, list, string, Double or
 * boolean.
 */
data class DataDFEnable(

	@field:Expose
	@field:SerializedName("dfStatus")
	val dfStatus: Any?,

	@field:Expose
	@field:SerializedName("dlrNo")
	val dlrNo: String?,

	@field:Expose
	@field:SerializedName("enqNo")
	val enqNo: Any?,

	@field:Expose
	@field:SerializedName("tdStatus")
	val tdStatus: String?,

	@field:Expose
	@field:SerializedName("typeId")
	val typeId: String?,

	@field:Expose
	@field:SerializedName("vin")
	val vin: Any?,

	@field:Expose
	@field:SerializedName("type")
	val type: String
)
