/*
 * Holds one service-history entry as Gson reads it from an element of the history response array.
 * Every field is nullable, so a key absent from the JSON leaves its field null.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets a whole record go through Java serialization, for example in an Android
 * Bundle. Each serialized name equals its property name. labrAmt, orTotAmt and partAmt are Double?
 * and milleage is Int?, while estAmt, reEstamt and repmMilg are strings, so they must be converted
 * before being summed or compared with the numeric fields.
 */
data class ResponseServiceHistoryData(
        @Expose
        @SerializedName("billDate")
        val billDate: String?,
        @Expose
        @SerializedName("billNo")
        val billNo: String?,
        @Expose
        @SerializedName("dlrName")
        val dlrName: String?,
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
        @SerializedName("svcDate")
        val svcDate: String?,
        @Expose
        @SerializedName("vin")
        val vin: String?,
        @Expose
        @SerializedName("vrntDesc")
        val vrntDesc: String?,
        @Expose
        @SerializedName("estAmt")
        val estAmt: String?,
        @Expose
        @SerializedName("reEstamt")
        val reEstamt: String?
) : Serializable
