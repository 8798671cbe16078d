/*
 * Holds one labour line of a printed bill, decoded from JSON by Gson. Amounts, rate and unit are
 * doubles, while the tax percentage arrives as a string.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other properties, labrTotalAmount is a non-null var with no annotations. When Gson
 * builds the object and the JSON has no such key, it stays at 0.0, and callers may assign a
 * computed total afterwards.
 */
data class ResponseLabourPrintVO(
    @Expose
    @SerializedName("labrBillAmt") val labrBillAmt: Double?,
    @Expose
    @SerializedName("labrCode") val labrCode: String?,
    @Expose
    @SerializedName("labrCustAmt") val labrCustAmt: Double?,
    @Expose
    @SerializedName("labrCustGridAmt") val labrCustGridAmt: Double?,
    @Expose
    @SerializedName("labrDscntAmt") val labrDscntAmt: Double?,
    @Expose
    @SerializedName("labrDsctn") val labrDsctn: String?,
    @Expose
    @SerializedName("labrInsAmt") val labrInsAmt: Double?,
    @Expose
    @SerializedName("labrInsGridAmt") val labrInsGridAmt: Double?,
    @Expose
    @SerializedName("labrQty") val labrQty: Int?,
    @Expose
    @SerializedName("labrRate") val labrRate: Double?,
    @Expose
    @SerializedName("labrRateUnit") val labrRateUnit: Double?,
    @Expose
    @SerializedName("labrSacCode") val labrSacCode: String?,
    @Expose
    @SerializedName("labrTaxPer") val labrTaxPer: String?,
    @Expose
    @SerializedName("rnum") val rnum: Int?,
    var labrTotalAmount: Double
)
