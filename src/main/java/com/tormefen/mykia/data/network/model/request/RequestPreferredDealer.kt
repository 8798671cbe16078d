/*
 * Holds a customer id and a dealer id for Gson to write as a JSON body under the keys customerId
 * and dealerId.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestPreferredDealer(
    @SerializedName("customerId")
    @Expose
    val customerId: Int?,
    @SerializedName("dealerId")
    @Expose
    val dealerId: Int?
)
