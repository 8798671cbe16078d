/*
 * Filters dealers by code, numeric category ID and status; every field is nullable, so any of them
 * may be left unset.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestDealerCodes(
    @Expose
    @SerializedName("dealerCode")
    val dealerCode: String?,
    @Expose
    @SerializedName("dealerCategoryId")
    val dealerCategoryId: Int?,
    @Expose
    @SerializedName("dealerStatus")
    val dealerStatus: String?,
)
