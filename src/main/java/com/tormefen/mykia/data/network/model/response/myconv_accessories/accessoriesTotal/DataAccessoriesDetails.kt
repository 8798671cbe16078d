/*
 * Carries the accessory totals, dealer details and messages from the "data" object of
 * ResponseAccessoriesTotal.
 */
package com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesTotal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The count and total are typed as String, so callers must parse them before any arithmetic.
 */
data class DataAccessoriesDetails(
    @SerializedName("AllCount")
    @Expose
    val allCount: String?,
    @SerializedName("AscTotal")
    @Expose
    val ascTotal: String?,
    @SerializedName("dealerDetails")
    @Expose
    val dealerDetails: DealerDetails?,
    @SerializedName("msg")
    @Expose
    val msg: String?,
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("savingText")
    @Expose
    val savingText: String?,
)
