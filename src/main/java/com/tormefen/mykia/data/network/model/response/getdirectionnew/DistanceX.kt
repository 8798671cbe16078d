/*
 * Same shape as Distance: a nullable text form and a nullable integer value read from the keys
 * text and value.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DistanceX(
    @SerializedName("text")
    @Expose
    val text: String?,
    @SerializedName("value")
    @Expose
    val value: Int?
)
