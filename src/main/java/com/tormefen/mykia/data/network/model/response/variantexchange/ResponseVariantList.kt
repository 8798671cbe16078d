/*
 * Wraps a variant reply made of status and message text plus a list of DataVariantExchange
 * entries.
 */
package com.tormefen.mykia.data.network.model.response.variantexchange

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle missing keys, including a null data list.
 */
data class ResponseVariantList (

    @Expose
    @SerializedName("status")
    val status: String?,

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("messageList")
    val messageList: Any?,

    @Expose
    @SerializedName("data")
    val data: List<DataVariantExchange>?

)
