/*
 * Holds the charging history reply envelope, with @Parcelize generating the Parcelable code that
 * MeterStart writes by hand.
 */
package com.tormefen.mykia.data.network.model.response.charginghistory

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Here messageList is a String?, so Gson expects a JSON string or null for that key.
 */
@Parcelize
data class ResponseChargingHistory (

	@Expose
	@SerializedName("data")
	val data : ArrayList<DataChargingHistory>,
	@Expose
	@SerializedName("message")
	val message : String?,
	@Expose
	@SerializedName("messageList")
	val messageList : String?,
	@Expose
	@SerializedName("status")
	val status : String?
): Parcelable
