/*
 * Wraps a single nullable roNo, sent under the JSON key roNo.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestEVHC(
    @Expose
    @SerializedName("roNo")
    val roNo: String?,
)
