/*
 * JSON body naming the dealer whose cart totals are requested.
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * dealerId is a nullable Int here, not a String.
 */
data class RequestCartTotalInfo(
    @field:Expose
    @field:SerializedName("dealerId")
     val dealerId: Int?)
