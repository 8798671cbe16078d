/*
 * Holds one customer-vehicle record that Gson parses from a response: contact details, vehicle
 * identifiers, model and variant codes, sale and registration data, and mileage. Gson fills the
 * constructor properties from the JSON keys named in @SerializedName. Every one of them is marked
 * @Expose, so they are still read when Gson is set to require that annotation. Seven extra String
 * properties sit in the class body, outside the constructor.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor property is nullable except curMileage, which reads the key crntMlg. The three
 * Any? properties take whatever JSON value arrives. With Gson's default mapping, a number becomes
 * a Double, an object becomes a map and an array becomes a list, so callers must check the type
 * before using them.
 */
data class Detail(

	@field:Expose
	@field:SerializedName("categoryCode")
	val categoryCode: String?,

	@field:Expose
	@field:SerializedName("custName")
	val custName: String?,

	@field:Expose
	@field:SerializedName("custNo")
	val custNo: String?,

	@field:Expose
	@field:SerializedName("dlrAmtRemain")
	val dlrAmtRemain: String?,

	@field:Expose
	@field:SerializedName("email")
	val email: String?,

	@field:Expose
	@field:SerializedName("extbEmpNo")
	val extbEmpNo: Any?,

	@field:Expose
	@field:SerializedName("extbEmpType")
	val extbEmpType: Any?,

	@field:Expose
	@field:SerializedName("flag")
	val flag: String?,

	@field:Expose
	@field:SerializedName("fuelType")
	val fuelType: String?,

	@field:Expose
	@field:SerializedName("fuelTypeName")
	val fuelTypeName: String?,

	@field:Expose
	@field:SerializedName("lastMilg")
	val lastMilg: Int?,

	@field:Expose
	@field:SerializedName("mPhone")
	val mPhone: String?,

	@field:Expose
	@field:SerializedName("modelList")
	val modelList: String?,

	@field:Expose
	@field:SerializedName("modelNm")
	val modelNm: String?,

	@field:Expose
	@field:SerializedName("odometerReading")
	val odometerReading: Any?,

	@field:Expose
	@field:SerializedName("paddr")
	val paddr: String?,

	@field:Expose
	@field:SerializedName("pinCode")
	val pinCode: String?,

	@field:Expose
	@field:SerializedName("plctyName")
	val plctyName: String?,

	@field:Expose
	@field:SerializedName("regDate")
	val regDate: String?,

	@field:Expose
	@field:SerializedName("regNo")
	val regNo: String?,

	@field:Expose
	@field:SerializedName("saleDate")
	val saleDate: String?,

	@field:Expose
	@field:SerializedName("saleDlrNo")
	val saleDlrNo: String?,

	@field:Expose
	@field:SerializedName("timeOfPurchase")
	val timeOfPurchase: String?,

	@field:Expose
	@field:SerializedName("variantList")
	val variantList: String?,

	@field:Expose
	@field:SerializedName("vinNo")
	val vinNo: String?,

	@field:Expose
	@field:SerializedName("vinmSaleModelCode")
	val vinmSaleModelCode: String?,

	@field:Expose
	@field:SerializedName("vinmSvcModelCode")
	val vinmSvcModelCode: String?,

	@field:Expose
	@field:SerializedName("vrntCode")
	val vrntCode: String?,

	@field:Expose
	@field:SerializedName("vrntName")
	val vrntName: String?,

	@field:Expose
	@field:SerializedName("crntMlg")
	val curMileage: String,

	@field:Expose
	@field:SerializedName("subServiceType")
	val subServiceType: String?,
) {
    // GA4 event names the plan screens report
    @SerializedName("str_Event_load_brochure") val str_Event_load_brochure: String? = null
    // Properties declared in the class body are left out of the generated equals, hashCode,
    // toString, copy and componentN. Two Details that differ only in these values therefore
    // compare equal.
    @SerializedName("str_Event_mcp_rsacheckboxunselect") val str_Event_mcp_rsacheckboxunselect: String? = null
    // These carry no @Expose. A Gson built with excludeFieldsWithoutExposeAnnotation neither reads
    // nor writes them, and they stay null.
    @SerializedName("str_Event_mcp_rsacheckboxselect") val str_Event_mcp_rsacheckboxselect: String? = null
    @SerializedName("str_Event_mcpsuccess2") val str_Event_mcpsuccess2: String? = null
    @SerializedName("str_event_mcp_mcpbrochureclick") val str_event_mcp_mcpbrochureclick: String? = null
    @SerializedName("str_Event_mcp_continue") val str_Event_mcp_continue: String? = null
    @SerializedName("str_Event_mcp_rsacheckbox") val str_Event_mcp_rsacheckbox: String? = null
}

