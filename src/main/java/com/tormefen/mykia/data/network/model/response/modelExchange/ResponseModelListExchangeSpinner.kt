/*
 * Wraps a model-list reply in the same status, message and messageList envelope as
 * ResponseMakeSpinner, with DataModelListExchangeObj entries in data.
 */
package com.tormefen.mykia.data.network.model.response.modelExchange

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because messageList is typed Any?, Gson decodes whatever JSON arrives there into generic maps,
 * lists, strings or numbers.
 */
data class ResponseModelListExchangeSpinner (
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
    val data: List<DataModelListExchangeObj>?
)
