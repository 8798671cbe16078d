/*
 * Combines a customer object and a list of interest entries into one JSON body, under the keys
 * customer and interest.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestEditProfile(
    @Expose
    @SerializedName("customer")
    val requestEditProfileCustomer: RequestEditProfileCustomer?,
    @Expose
    @SerializedName("interest")
    val requestEditProfileInterest: List<RequestEditProfileInterest?>?
)
