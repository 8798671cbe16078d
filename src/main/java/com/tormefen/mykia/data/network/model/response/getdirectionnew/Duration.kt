/*
 * Gson target for a duration: readable text plus an integer value, each null when absent from the
 * JSON.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("text")
    @Expose
    val text: String?,
    @SerializedName("value")
    @Expose
    val value: Int?
)
