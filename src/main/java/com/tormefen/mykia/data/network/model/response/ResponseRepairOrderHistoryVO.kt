/*
 * Holds one repair-order history record that Gson parses from JSON, with each property bound to
 * the JSON key named in its SerializedName annotation. Every property is nullable, so a key
 * missing from the response leaves that property null and does not fail the parse. The class
 * implements Serializable so that a parsed record can be written out with Java serialization, for
 * example when it is put into an Android Bundle.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, it gets equals, hashCode and copy over all constructor properties. Properties
 * declared with var, such as dlrName, saName, dealerAddress, meetingCode and the vc and time
 * fields, can be reassigned after parsing; the val ones stay fixed. Expose changes parsing only
 * when the Gson instance is built to exclude fields that lack it.
 */
data class ResponseRepairOrderHistoryVO(
	@Expose
	@SerializedName("billDate")
	val billDate: String?,
	@Expose
	@SerializedName("billNo")
	val billNo: String?,
	@Expose
	@SerializedName("dlrName")
	var dlrName: String?,
	@Expose
	@SerializedName("estAmt")
	val estAmt: Double?,
	@Expose
	@SerializedName("estimateDate")
	val estimateDate: String?,
	@Expose
	@SerializedName("estimateNo")
	val estimateNo: String?,
	@Expose
	@SerializedName("labrAmt")
	val labrAmt: Double?,
	@Expose
	@SerializedName("milleage")
	val milleage: Int?,
	@Expose
	@SerializedName("orTotAmt")
	val orTotAmt: Double?,
	@Expose
	@SerializedName("partAmt")
	val partAmt: Double?,
	@Expose
	@SerializedName("reEstamt")
	val reEstamt: Double?,
	@Expose
	@SerializedName("repmDlrNo")
	val repmDlrNo: String?,
	@Expose
	@SerializedName("repmMilg")
	val repmMilg: String?,
	@Expose
	@SerializedName("repmRoNo")
	val repmRoNo: String?,
	@Expose
	@SerializedName("repmWorkType")
	val repmWorkType: String?,
	@Expose
	@SerializedName("rgstnNo")
	val rgstnNo: String?,
	@Expose
	@SerializedName("roClosetime")
	val roClosetime: String?,
	@Expose
	@SerializedName("roStatus")
	val roStatus: String?,
	@Expose
	@SerializedName("roWrktypeName")
	val roWrktypeName: String?,
	@Expose
	@SerializedName("saName")
	var saName: String?,
	@Expose
	@SerializedName("serviceAdvisor")
	val serviceAdvisor: String?,
	@Expose
	@SerializedName("svcDate")
	val svcDate: String?,
	@Expose
	@SerializedName("vin")
	val vin: String?,
	@Expose
	@SerializedName("vrntDesc")
	val vrntDesc: String?,
	@Expose
	@SerializedName("repmRoDtime")
	val repmRoDtime: String?,
	@Expose
	@SerializedName("serviceFdbk")
	val serviceFdbk: String?,
	@Expose
	@SerializedName("rating")
	val rating: String?,
   @Expose
	@SerializedName("dealerAddress")
 var dealerAddress: String?,
	@Expose
	@SerializedName("meetingCode")
	var meetingCode: String?,
	@Expose
	@SerializedName("vcEnabled")
	var vcEnabled: String?,

	@Expose
	@SerializedName("startTime")
	var startTime: String?,

	@Expose
	@SerializedName("vcDate")
	var vcDate: String?,

	@Expose
	@SerializedName("endTime")
	var endTime: String?,

	@Expose
	@SerializedName("vcStatusName")
	var vcStatusName: String?,

	@Expose
	@SerializedName("vcStatus")
	var vcStatus: String?

) : Serializable
