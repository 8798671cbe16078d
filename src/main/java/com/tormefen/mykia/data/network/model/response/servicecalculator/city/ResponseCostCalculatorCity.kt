/*
 * Envelope that Gson parses for the city list, with CityData items under data.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.city

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Typing messageList as Any? lets any JSON shape parse, and absent keys stay null.
 */
data class ResponseCostCalculatorCity(
    @Expose
    @SerializedName("data")
    val `data`: List<CityData>?,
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
