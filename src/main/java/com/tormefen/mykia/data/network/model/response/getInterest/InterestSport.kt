/*
 * One sports interest option parsed by Gson into nullable fields, shaped like Income and filled
 * from the sports list.
 */
package com.tormefen.mykia.data.network.model.response.getInterest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InterestSport(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("code")
    val code: Any?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("version")
    val version: Int?
)
