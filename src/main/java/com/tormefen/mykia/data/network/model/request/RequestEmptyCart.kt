/*
 * Wraps a single flg string as the whole JSON body of an empty-cart request.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestEmptyCart(
    @Expose
    @SerializedName("flg")
    val flg: String?
)
