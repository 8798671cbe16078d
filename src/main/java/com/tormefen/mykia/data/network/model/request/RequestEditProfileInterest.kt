/*
 * One element of the interest list in RequestEditProfile, pairing a string id with an integer
 * interestId and a source string.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestEditProfileInterest(
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("interestId")
    val interestId: Int?,
    @Expose
    @SerializedName("source")
    val source: String?
)
