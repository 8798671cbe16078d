/*
 * Wraps the engine list reply: data holds EngineData items that may themselves be null, beside
 * status and message strings, while messageList is typed Any?, so Gson fills it with whatever JSON
 * shape arrives.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.engine

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCostCalculatorEngine(
    @Expose
    @SerializedName("data")
    val data: List<EngineData?>?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("status")
    val status: String?
)
