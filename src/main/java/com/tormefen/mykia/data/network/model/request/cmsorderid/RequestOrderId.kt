/*
 * Carries an amount and a currency as nullable Strings, so the amount travels as text.
 */
package com.tormefen.mykia.data.network.model.request.cmsorderid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestOrderId(
    @Expose
    @SerializedName("amount")
    val amount: String?,
    @Expose
    @SerializedName("currency")
    val currency: String?,

    )
