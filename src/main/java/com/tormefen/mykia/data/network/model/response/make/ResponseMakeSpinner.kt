/*
 * Wraps a make-list reply: status, message, an untyped messageList and a list of DataMakeObj
 * entries, all nullable so that absent keys decode as null.
 */
package com.tormefen.mykia.data.network.model.response.make

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseMakeSpinner(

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
    val data: List<DataMakeObj>?


)
