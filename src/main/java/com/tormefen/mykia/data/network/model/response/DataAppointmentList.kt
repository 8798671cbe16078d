/*
 * Describes one appointment entry that Gson reads from JSON, where each @SerializedName key equals
 * the property name. Every field is a nullable String, so a missing key leaves null and dates and
 * times stay unparsed text.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataAppointmentList(
	@Expose
	@SerializedName("apptEndTime")
	val apptEndTime: String?,
	@Expose
	@SerializedName("apptStartTime")
	val apptStartTime: String?,
	@Expose
	@SerializedName("bkngBkngDate")
	val bkngBkngDate: String?,
	@Expose
	@SerializedName("bkngBkngNo")
	val bkngBkngNo: String?,
	@Expose
	@SerializedName("bkngDlrNo")
	val bkngDlrNo: String?,
	@Expose
	@SerializedName("bkngVin")
	val bkngVin: String?,
	@Expose
	@SerializedName("bookingStat")
	val bookingStat: String?,
	@Expose
	@SerializedName("dealerAddress")
	val dealerAddress: String?,
	@Expose
	@SerializedName("modelNm")
	val modelNm: String?,
	@Expose
	@SerializedName("regNo")
	val regNo: String?,
	@Expose
	@SerializedName("svcAdvsrNm")
	val svcAdvsrNm: String?,
	@Expose
	@SerializedName("dlrName")
	val dlrName: String?
)
