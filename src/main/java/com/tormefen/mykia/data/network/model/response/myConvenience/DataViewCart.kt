/*
 * Wraps the "cartInfo" JSON array as a nullable list of CartInfo entries.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataViewCart(
    @Expose @SerializedName("cartInfo") val cartInfo: List<CartInfo>?
)
