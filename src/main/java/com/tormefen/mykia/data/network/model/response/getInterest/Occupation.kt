/*
 * One occupation option parsed by Gson; code holds any JSON value, with numbers stored as Double
 * and text as String by default.
 */
package com.tormefen.mykia.data.network.model.response.getInterest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Occupation(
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
