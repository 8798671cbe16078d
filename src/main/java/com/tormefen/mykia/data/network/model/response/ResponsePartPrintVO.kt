/*
 * Holds one part entry for printing, as Gson parses it from the JSON keys named in
 * @SerializedName. Every property is nullable, so any absent key stays null rather than failing.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Amounts are Double? and partQty is Int?, while partTaxPer and hsnCode stay String?, so
 * arithmetic on the tax value needs parsing first.
 */
data class ResponsePartPrintVO(

	@Expose
	@SerializedName("hsnCode")
	val hsnCode: String?,

	@Expose
	@SerializedName("partBillAmt")
	val partBillAmt: Double?,

	@Expose
	@SerializedName("partCustAmt")
	val partCustAmt: Double?,

	@Expose
	@SerializedName("partCustGridAmt")
	val partCustGridAmt: Double?,

	@Expose
	@SerializedName("partDesc")
	val partDesc: String?,

	@Expose
	@SerializedName("partDscntAmt")
	val partDscntAmt: Double?,

	@Expose
	@SerializedName("partInsAmt")
	val partInsAmt: Double?,

	@Expose
	@SerializedName("partInsGridAmt")
	val partInsGridAmt: Double?,

	@Expose
	@SerializedName("partListPrce")
	val partListPrce: Double?,

	@Expose
	@SerializedName("partNo")
	val partNo: String?,

	@Expose
	@SerializedName("partQty")
	val partQty: Int?,

	@Expose
	@SerializedName("partTaxPer")
	val partTaxPer: String?,

	@Expose
	@SerializedName("roNo")
	val roNo: String?
)
