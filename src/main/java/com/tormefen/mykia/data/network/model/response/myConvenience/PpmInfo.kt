/*
 * Holds one plan entry that Gson decodes from a JSON object, with each property bound to the key
 * in its SerializedName. Amounts come in mixed types: conviCost is a Double, the two mcp values
 * are Int, and myConviCost and custSaving are String.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * schemeCode and strtPnt are declared non-null, but Gson sets fields reflectively, so a missing
 * key still leaves null in them.
 */
data class PpmInfo(
    @Expose
    @SerializedName("cmmCode")
    val cmmCode: String?,
    @Expose
    @SerializedName("cmmCodeName")
    val cmmCodeName: String?,
    @Expose
    @SerializedName("conviCost")
    val conviCost: Double?,
    @Expose
    @SerializedName("mcpWithoutRsa")
    val mcpWithoutRsa: Int?,
    @Expose
    @SerializedName("schemeCode")
    val schemeCode: String,
    @Expose
    @SerializedName("mcpWithRsa")
    val mcpWithRsa: Int?,
    @Expose
    @SerializedName("ppmDesc")
    val ppmDesc: String?,
    @Expose
    @SerializedName("ppmFlag")
    val ppmFlag: String?,
    @Expose
    @SerializedName("pkgCode")
    val pkgCode: String?,
    @Expose
    @SerializedName("myConviCost")
    val myConviCost: String?,
    @Expose
    @SerializedName("custSaving")
    val custSaving: String?,
    @Expose
    @SerializedName("strtPnt")
    val strtPnt: String
)
