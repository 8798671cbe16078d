/*
 * Holds one package record that Gson parses from JSON. Every property is nullable, so a key that
 * is absent or null leaves its property null.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ewSchmNo is typed Any?, so Gson fills it with whatever the JSON holds, such as a string, a map,
 * or a Double for any number. custSaving is a Double here.
 */
data class PackageDetail(
    @Expose
    @SerializedName("custSaving")
    val custSaving: Double?,
    @Expose
    @SerializedName("ewSchmNo")
    val ewSchmNo: Any?,
    @Expose
    @SerializedName("margin")
    val margin: Int?,
    @Expose
    @SerializedName("myConviCost")
    val myConviCost: Double?,
    @Expose
    @SerializedName("pkgCd")
    val pkgCd: String?,
    @Expose
    @SerializedName("pkgCode")
    val pkgCode: String?,
    @Expose
    @SerializedName("rnum")
    val rnum: Int?,
    @Expose
    @SerializedName("rsaAmt")
    val rsaAmt: Int?,
    @Expose
    @SerializedName("schemeCode")
    val schemeCode: String?,
    @Expose
    @SerializedName("upfrontSavingPer")
    val upfrontSavingPer: String?
    )
