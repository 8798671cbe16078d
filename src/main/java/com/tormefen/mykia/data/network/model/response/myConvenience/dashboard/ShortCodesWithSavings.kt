/*
 * Holds one dashboard entry that Gson fills from JSON by key name; a key absent from the payload
 * leaves its field null.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName must match the server key exactly, including "shortCodeWithSaperator", even
 * if a property is renamed.
 */
data class ShortCodesWithSavings(
    @SerializedName("custSaving")
    @Expose
    val custSaving: Double?,
    @SerializedName("ew")
    @Expose
    val ew: Int?,
    @SerializedName("mc")
    @Expose
    val mc: Double?,
    @SerializedName("mcp")
    @Expose
    val mcp: Int?,
    @SerializedName("shortCodeWithSaperator")
    @Expose
    val shortCodeWithSaperator: String?,
    @SerializedName("spkgVin")
    @Expose
    val spkgVin: String?
)
