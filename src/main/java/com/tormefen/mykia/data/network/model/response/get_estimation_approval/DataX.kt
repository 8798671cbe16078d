/*
 * Innermost estimation-approval layer, carrying the msg text under Data.data.
 */
package com.tormefen.mykia.data.network.model.response.get_estimation_approval

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataX(
    @Expose
    @SerializedName("msg")
    val msg: String?
)
