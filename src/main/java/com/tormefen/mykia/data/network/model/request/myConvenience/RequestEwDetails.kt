/*
 * JSON body for the Ew details request, keyed by dealer and odometer reading.
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null Strings, so Kotlin rejects null at construction, and the odometer
 * reading is sent as text.
 */
data class RequestEwDetails(
    @field:Expose
    @field:SerializedName("dealerId")
     val dealerId: String,

    @field:Expose
    @field:SerializedName("odometerReading")
     val odometerReading: String

)
