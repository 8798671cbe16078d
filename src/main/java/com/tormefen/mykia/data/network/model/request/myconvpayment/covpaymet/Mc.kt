/*
 * Same amount-and-flag shape as Ew, serialized by Gson under the keys mcAmt and mcFlg.
 */
package com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Mc(
    @SerializedName("mcAmt")
    @Expose
    val mcAmt: Double?,
    @SerializedName("mcFlg")
    @Expose
    val mcFlg: Boolean?
)
