/*
 * Gson body fragment pairing an optional amount with an optional flag, keyed ewAmt and ewFlg.
 */
package com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Ew(
    @SerializedName("ewAmt")
    @Expose
    val ewAmt: Double?,
    @SerializedName("ewFlg")
    @Expose
    val ewFlg: Boolean?
)
