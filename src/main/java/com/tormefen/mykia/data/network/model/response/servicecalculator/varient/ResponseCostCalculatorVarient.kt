/*
 * Gson fills this wrapper from a JSON response body: a possibly null list of variant records, with
 * message and status text beside it.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.varient

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null. messageList is typed Any?, so Gson keeps
 * whatever JSON shape it finds there.
 */
data class ResponseCostCalculatorVarient(
    @SerializedName("data")
    @Expose
    val data: List<VarientData?>?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: Any?,
    @SerializedName("status")
    @Expose
    val status: String?
)
