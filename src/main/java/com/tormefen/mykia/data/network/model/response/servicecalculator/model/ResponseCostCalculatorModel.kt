/*
 * Wraps the list of model entries with a status and message; messageList is typed Any, so Gson
 * keeps whatever JSON shape arrives there.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCostCalculatorModel(
    @SerializedName("data") @Expose val data: List<ModelData>?,
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("messageList") @Expose val messageList: Any?,
    @SerializedName("status") @Expose val status: String?
)
