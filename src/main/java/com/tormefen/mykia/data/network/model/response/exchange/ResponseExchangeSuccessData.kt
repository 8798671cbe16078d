/*
 * Carries the three exchange price figures as strings, exactly as the JSON gives them, without
 * parsing into numbers.
 */
package com.tormefen.mykia.data.network.model.response.exchange

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseExchangeSuccessData(
    @SerializedName("bestprice")
    @Expose
    val bestprice: String,
    @SerializedName("fairprice")
    @Expose
    val fairprice: String,
    @SerializedName("marketprice")
    @Expose
    val marketprice: String
)
