/*
 * JSON body removing a cart entry identified by scheme code and scheme type.
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The key here is schemeCd, while add-to-cart sends the same code under schemeCode.
 */
data class RequestDeleteFromCart(
    @field:Expose
    @field:SerializedName("schemeCd")
     val schemeCd: String?,
    @field:Expose
    @field:SerializedName("schemeType")
     val schemeType: String?

)
