/*
 * Holds one fuel log entry as Gson reads it from an update response, with each property filled
 * from the JSON key named in its SerializedName.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null and does not fail. createdTime is typed
 * Any?, so Gson fills it with whatever JSON shape arrives, such as a string, a Double or a map.
 */
data class ResponseUpdateFuelLogData(
    @Expose
    @SerializedName("amount")
    val amount: String?,
    @Expose
    @SerializedName("cityId")
    val cityId: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: Any?,
    @Expose
    @SerializedName("customerId")
    val customerId: Int?,
    @Expose
    @SerializedName("fuelDate")
    val fuelDate: String?,
    @Expose
    @SerializedName("fuelFillUp")
    val fuelFillUp: String?,
    @Expose
    @SerializedName("fuelFilled")
    val fuelFilled: Int?,
    @Expose
    @SerializedName("fuelStation")
    val fuelStation: String?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("odometer")
    val odometer: Int?,
    @Expose
    @SerializedName("source")
    val source: String?
)
