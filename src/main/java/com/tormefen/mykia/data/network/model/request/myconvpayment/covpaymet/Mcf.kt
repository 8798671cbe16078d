/*
 * Amount-and-flag pair for the request's mcf entry; under default Gson settings a null value is
 * left out.
 */
package com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Mcf(
    @SerializedName("mcfAmt")
    @Expose
    val mcfAmt: Double?,
    @SerializedName("mcfFlg")
    @Expose
    val mcfFlg: Boolean?
)
