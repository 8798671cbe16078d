/*
 * The same dealer search as RequestDealerLocator, but with integer category, city and state IDs
 * and no origin field.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestDealerLocator2(
    @Expose
    @SerializedName("dealerCategoryId")
    val dealerCategoryId: Int?,
    @Expose
    @SerializedName("city")
    val city: Int?,
    @Expose
    @SerializedName("state")
    val state: Int?,
)
