/*
 * Holds a nullable customerId and dealerId for Gson to write as one JSON body.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestSetPreferredDealer(
    @SerializedName("customerId")
    @Expose
    val customerId: Int?,

    @SerializedName("dealerId")
    @Expose
    val dealerId: Int?
)
