/*
 * Models a status-and-message response envelope with a data payload and a separately declared cart
 * summary, whose item count and total price arrive as strings that callers must parse.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * cartInfo sits in the class body, so Gson still fills it by reflection, but the data class leaves
 * it out of equals, hashCode, toString and copy.
 */
data class ResponseTotalCartInfo(
    @Expose @SerializedName("data") val data: DataTotalCartInfo?,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("messageList") val messageList: Any?,
    @Expose @SerializedName("status") val status: String?
) {
    /** The plan cart: how many items and their total price. */
    @Expose @SerializedName("cartInfo") var cartInfo: CartInfo? = null
}

data class CartInfo(
    @Expose @SerializedName("cartItemCount") val cartItemCount: String?,
    @Expose @SerializedName("totalItemPrice") val totalItemPrice: String?
)
