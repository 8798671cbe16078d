/*
 * Holds one tracking-details record as Gson reads it from a JSON response. Each property is bound
 * to the JSON key named in its SerializedName. Every property is a nullable String, so an absent
 * or null key leaves that property null instead of failing.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Date and time values such as apptDate, roDate and billDate stay as raw strings with no parsing
 * here, so the code that reads them must do any formatting or comparison.
 */
data class ResponseTrackingDetailsData(
    @Expose
    @SerializedName("actualDropdate")
    val actualDropdate: String?,
    @Expose
    @SerializedName("apptDate")
    val apptDate: String?,
    @Expose
    @SerializedName("apptWrkType")
    val apptWrkType: String?,
    @Expose
    @SerializedName("bkngBkngNo")
    val bkngBkngNo: String?,
    @Expose
    @SerializedName("bkngDlrNo")
    val bkngDlrNo: String?,
    @Expose
    @SerializedName("dropDriver")
    val dropDriver: String?,
    @Expose
    @SerializedName("pickupDriver")
    val pickupDriver: String?,
    @Expose
    @SerializedName("roDeliveryDate")
    val roDeliveryDate: String?,
    @Expose
    @SerializedName("roNo")
    val roNo: String?,
    @Expose
    @SerializedName("serviceAdvisor")
    val serviceAdvisor: String?,
    @Expose
    @SerializedName("vehiclePickup")
    val vehiclePickup: String?,
    @Expose
    @SerializedName("vehicleReceived")
    val vehicleReceived: String?,
    @Expose
    @SerializedName("repmRoStat")
    val repmRoStat: String?,
    @Expose
    @SerializedName("trackingType")
    val trackingType: String?,
    @Expose
    @SerializedName("fiEndDtime")
    val fiEndDtime: String?,
    @Expose
    @SerializedName("roCreateDt")
    val roCreateDt: String?,
    @Expose
    @SerializedName("billDate")
    val billDate: String?,
    @Expose
    @SerializedName("roDate")
    val roDate: String?
)
