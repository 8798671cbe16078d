/*
 * Gson model of one income option; code is typed Any?, so Gson stores whatever JSON value arrives
 * there.
 */
package com.tormefen.mykia.data.network.model.response.getInterest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Income(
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
