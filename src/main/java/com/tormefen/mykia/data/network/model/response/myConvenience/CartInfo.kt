/*
 * Holds one cart entry that Gson reads from JSON, with each key mapped by @SerializedName to a
 * nullable property, so a key missing from the response leaves null.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Two fields are typed Any?, so Gson fills them with whatever JSON type arrives, such as a Double
 * for a number or a map for an object.
 */
data class CartInfo(
    @Expose @SerializedName("programeName") val programeName: String?,
    @Expose @SerializedName("spkgCustSvng") val spkgCustSvng: Any?,
    @Expose @SerializedName("spkgPlanDesc") val spkgPlanDesc: String?,
    @Expose @SerializedName("spkgPlanId") val spkgPlanId: Any?,
    @Expose @SerializedName("spkgPrchsdYn") val spkgPrchsdYn: String?,
    @Expose @SerializedName("spkgPrice") val spkgPrice: Double?,
    @Expose @SerializedName("spkgScheme") val spkgScheme: String?,
    @Expose @SerializedName("spkgSchemeType") val spkgSchemeType: String?,
    @Expose @SerializedName("spkgVin") val spkgVin: String?
)
