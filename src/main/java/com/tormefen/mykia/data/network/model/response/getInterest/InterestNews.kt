/*
 * One news interest option parsed by Gson, shaped like Income and listed under the "News" key of
 * DataInterestByGroupName.
 */
package com.tormefen.mykia.data.network.model.response.getInterest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InterestNews(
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
