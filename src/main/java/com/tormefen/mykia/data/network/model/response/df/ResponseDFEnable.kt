/*
 * Wraps one DataDFEnable under the data key, next to status, message and an untyped messageList.
 * Only data is declared non-null; the other fields may be null.
 */
package com.tormefen.mykia.data.network.model.response.df

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseDFEnable(

    @field:Expose
    @field:SerializedName("data")
    val data: DataDFEnable,

    @field:Expose
    @field:SerializedName("message")
    val message: String?,

    @field:Expose
    @field:SerializedName("messageList")
    val messageList: Any?,

    @field:Expose
    @field:SerializedName("status")
    val status: String?
)
