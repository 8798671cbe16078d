/*
 * One accessory line of the review-order response, mapped by Gson from JSON keys that match the
 * field names. Amount and quantity are Int, so a decimal value such as 12.5 in either field makes
 * parsing throw.
 */
package com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesrevieworder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The three fitment flags are nullable, so a missing key leaves null rather than false, and
 * callers must tell the two apart.
 */
data class SelectAccessoriesInfo(

    @SerializedName("riesAmt")
    @Expose
    val riesAmt: Int?,

    @SerializedName("riesDesc")
    @Expose
    val riesDesc: String?,

    @SerializedName("riesPartNo")
    @Expose
    val riesPartNo: String?,

    @SerializedName("riesQty")
    @Expose
    val riesQty: Int?,

    @SerializedName("riesInvoiceNo")
    @Expose
    val riesInvoiceNo: String?,

    @SerializedName("selfFitment")
    @Expose
    val selfFitment: Boolean?,

    @SerializedName("dealerFitment")
    @Expose
    val dealerFitment: Boolean?,

    @SerializedName("homeOrDealerFitment")
    @Expose
    val homeOrDealerFitment: Boolean?,

    @SerializedName("seqNo")
    @Expose
    val seqNo: String,

    @SerializedName("riesTyp")
    @Expose
    val riesTyp: String

)
