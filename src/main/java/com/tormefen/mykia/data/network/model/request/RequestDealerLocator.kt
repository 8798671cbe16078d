/*
 * A dealer search by category, city, state and origin, all as nullable strings;
 * RequestDealerLocator2 sends the first three as integers instead.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestDealerLocator(
    @Expose
    @SerializedName("dealerCategoryId")
    val dealerCategoryId: String?,
    @Expose
    @SerializedName("city")
    val city: String?,
    @Expose
    @SerializedName("state")
    val state: String?,
    @Expose
    @SerializedName("origin")
    val origin: String?,
)
