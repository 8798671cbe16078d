/*
 * Cart-view body holding only a nullable dealerId; with Gson defaults, a null dealerId produces
 * "{}".
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestViewCart(
    @SerializedName("dealerId") @Expose val dealerId: String?,
)
