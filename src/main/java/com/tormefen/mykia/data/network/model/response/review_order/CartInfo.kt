/*
 * Describes one cart entry, which Gson builds as an element of ViewCartData's cartInfo list; every
 * field is nullable, so any key absent from the JSON stays null.
 */
package com.tormefen.mykia.data.network.model.response.review_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so renaming a Kotlin property keeps the JSON key;
 * keys such as programeName must match the server's spelling exactly.
 */
data class CartInfo(
    @Expose
    @SerializedName("programeName")
    val programeName: String?,
    @Expose
    @SerializedName("spkgCustSvng")
    val spkgCustSvng: Any?,
    @Expose
    @SerializedName("spkgPlanDesc")
    val spkgPlanDesc: String?,
    @Expose
    @SerializedName("spkgPlanId")
    val spkgPlanId: Any?,
    @Expose
    @SerializedName("spkgPrchsdYn")
    val spkgPrchsdYn: String?,
    @Expose
    @SerializedName("spkgPrice")
    val spkgPrice: Double?,
    @Expose
    @SerializedName("spkgScheme")
    val spkgScheme: String?,
    @Expose
    @SerializedName("spkgSchemeType")
    val spkgSchemeType: String?,
    @Expose
    @SerializedName("spkgVin")
    val spkgVin: String?,
    @Expose
    @SerializedName("spkgInvoiceNo")
    val spkgInvoiceNo: String?
)
