/*
 * Carries one decoded reply: status and message strings, an untyped messageList, and a list of
 * StateData records.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.state

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and so is each element of the data list.
 */
data class ResponseCostCalculatorState(

    @Expose
    @SerializedName("data")
    val data: List<StateData?>?,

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
