/*
 * Mirrors Duration field for field: nullable text and integer value under the keys text and value.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DurationX(
    @SerializedName("text")
    @Expose
    val text: String?,
    @SerializedName("value")
    @Expose
    val value: Int?
)
