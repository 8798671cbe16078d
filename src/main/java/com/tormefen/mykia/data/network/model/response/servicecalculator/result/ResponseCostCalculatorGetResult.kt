/*
 * Wraps the cost result: the JSON key data is stored in resultData, next to the status, the
 * message and an untyped messageList.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCostCalculatorGetResult(
    @SerializedName("data") @Expose val resultData: ResultData?,
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("messageList") @Expose val messageList: Any?,
    @SerializedName("status") @Expose val status: String?
)
