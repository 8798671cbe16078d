/*
 * One cost-interval entry that Gson parses from the keys month, odometer and output.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.costinterval

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each value is a nullable string, null when its key is absent.
 */
data class CostIntervalData(
    @Expose
    @SerializedName("month")
    val month: String?,
    @Expose
    @SerializedName("odometer")
    val odometer: String?,
    @Expose
    @SerializedName("output")
    val output: String?
)
