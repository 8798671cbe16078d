/*
 * Maps the single fuel-log record returned inside an add-fuel-log response, with Gson filling each
 * property from the JSON key named in its SerializedName annotation.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle absent keys; properties typed Any? (city,
 * customerDetails, fuelFilledDetails, odometer, updatedBy, updatedTime) keep whatever JSON shape
 * arrives, so Gson yields a map, list, string, number or boolean and the type must be checked
 * before use.
 */
data class ResponseAddFuelLogData(
    @Expose
    @SerializedName("amount")
    val amount: String?,

    @Expose
    @SerializedName("city")
    val city: Any?,

    @Expose
    @SerializedName("cityId")
    val cityId: Int?,

    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,

    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,

    @Expose
    @SerializedName("customerDetails")
    val customerDetails: Any?,

    @Expose
    @SerializedName("customerId")
    val customerId: Int?,

    @Expose
    @SerializedName("fuelFillUp")
    val fuelFillUp: String?,

    @Expose
    @SerializedName("fuelFilled")
    val fuelFilled: Int?,

    @Expose
    @SerializedName("fuelFilledDetails")
    val fuelFilledDetails: Any?,

    @Expose
    @SerializedName("fuelStation")
    val fuelStation: String?,

    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("odometer")
    val odometer: Any?,

    @Expose
    @SerializedName("source")
    val source: String?,

    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Any?,

    @Expose
    @SerializedName("updatedTime")
    val updatedTime: Any?,

    @Expose
    @SerializedName("version")
    val version: Int?
)
