/*
 * Pairs a transfer ID, read from the "trnsfId" key, with a flag string; both may be null.
 */
package com.tormefen.mykia.data.network.model.response.orderidgeneration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransferDetail(
    @Expose
    @SerializedName("flag")
    val flag: String?,
    @Expose
    @SerializedName("trnsfId")
    val trnsfId: String?
)
