/*
 * Holds one scheme record that Gson parses from JSON, binding each property to the key named in
 * its SerializedName annotation.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only schmNo and totalAmt are declared non-null, and every other key may be absent or null.
 * Amounts use mixed types: dlrCmsnAmt and custSaving are strings, taxAmt and totalAmt are doubles,
 * and wrntyAmt is an integer.
 */
data class EwSchemeDetail(
    @Expose
    @SerializedName("applFnshDate")
    val applFnshDate: String?,

    @Expose
    @SerializedName("applStrtDate")
    val applStrtDate: String?,

    @Expose
    @SerializedName("dlrCmsnAmt")
    val dlrCmsnAmt: String?,

    @Expose
    @SerializedName("rnum")
    val rnum: Int?,

    @Expose
    @SerializedName("schmDsctn")
    val schmDsctn: String?,

    @Expose
    @SerializedName("schmNo")
    val schmNo: String,

    @Expose
    @SerializedName("schmSpec")
    val schmSpec: String?,

    @Expose
    @SerializedName("schmType")
    val schmType: String?,

    @Expose
    @SerializedName("taxAmt")
    val taxAmt: Double?,

    @Expose
    @SerializedName("totalAmt")
    val totalAmt: Double,

    @Expose
    @SerializedName("wrntyAmt")
    val wrntyAmt: Int?,

    @Expose
    @SerializedName("custSaving")
    val custSaving: String?,
    @Expose
    @SerializedName("schemeStatus")
    val schemeStatus: String?,
)
