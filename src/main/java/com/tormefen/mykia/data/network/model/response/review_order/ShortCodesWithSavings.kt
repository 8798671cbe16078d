/*
 * Holds several numeric figures and one combined code string, which Gson reads from ViewCartData's
 * shortCodesWithSavings object.
 */
package com.tormefen.mykia.data.network.model.response.review_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every number is Double?, so whole or fractional JSON values both parse and a missing key stays
 * null; shortCodeWithSaperator keeps the server's spelling.
 */
data class ShortCodesWithSavings(
    @Expose
    @SerializedName("custSaving")
    val custSaving: Double?,
    @Expose
    @SerializedName("ew")
    val ew: Double?,
    @Expose
    @SerializedName("mc")
    val mc: Double?,
    @Expose
    @SerializedName("mcp")
    val mcp: Double?,
    @Expose
    @SerializedName("shortCodeWithSaperator")
    val shortCodeWithSaperator: String?,
    @Expose
    @SerializedName("spkgVin")
    val spkgVin: String?
)
