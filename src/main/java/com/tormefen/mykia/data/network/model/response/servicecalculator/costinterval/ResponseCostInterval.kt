/*
 * Envelope that Gson parses for the cost-interval response, shaped like the city envelope but with
 * CostIntervalData items under data.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.costinterval

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Typing messageList as Any? lets it take any JSON shape.
 */
data class ResponseCostInterval(
    @Expose
    @SerializedName("data")
    val `data`: List<CostIntervalData>?,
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
