/*
 * Holds one service-history record that Gson parses from a JSON response, with each property
 * filled from the JSON key named in its SerializedName annotation.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key roStatus is stored in the property repmRoStat, so callers must read the status
 * under that name; mileage arrives twice, as the string repmMilg and the integer milleage.
 */
data class ResponseServicesHistoryFilterData(
    @SerializedName("repmDlrNo")
    val repmDlrNo:String?,
    @SerializedName("dlrName")
    val dlrName:String?,
    @SerializedName("repmRoNo")
    val repmRoNo: String?,
    @SerializedName("repmMilg")
    val repmMilg:String?,
    @SerializedName("milleage")
    val milleage: Int,
    @SerializedName("repmWorkType")
    val repmWorkType: String?,
    @SerializedName("svcDate")
    val svcDate: String?,
    @SerializedName("orTotAmt")
    val orTotAmt: Double?,
    @SerializedName("roStatus")
    val repmRoStat: String?,
    @SerializedName("labrAmt")
    val labrAmt:Double,
    @SerializedName("partAmt")
    val partAmt:Double,
    @SerializedName("roClosetime")
    val roClosetime: String,
    @SerializedName("billDate")
    val billDate: String,
    @SerializedName("roWrktypeName")
    val roWrktypeName:String,
    @SerializedName("rgstnNo")
    val rgstnNo:String,
    @SerializedName("vin")
    val vin:String,
    @SerializedName("vrntDesc")
    val vrntDesc:String,
    @SerializedName("billNo")
    val billNo:String
)
