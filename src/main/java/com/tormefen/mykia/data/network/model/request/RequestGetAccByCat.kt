/*
 * Pairs a required type string with an optional dealerId, each serialized by Gson under its
 * annotated key.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestGetAccByCat (

    @SerializedName("type")
    @Expose
    val type: String,
    @SerializedName("dealerId")
    @Expose
    val dealerId: Int?
)
