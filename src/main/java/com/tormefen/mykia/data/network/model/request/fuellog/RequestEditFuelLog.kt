/*
 * Carries the fields for changing a fuel log entry as a Gson-mapped request body, using
 * RequestAddFuelLog's JSON keys plus an integer id.
 */
package com.tormefen.mykia.data.network.model.request.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * customerId is a String here, so a Long customer id like the one RequestAddFuelLog takes must be
 * converted before this is built.
 */
data class RequestEditFuelLog(
    @Expose
    @SerializedName("amount")
    val amount: String?,
    @Expose
    @SerializedName("cityId")
    val cityId: String?,
    @Expose
    @SerializedName("customerId")
    val customerId: String?,
    @Expose
    @SerializedName("fuelDate")
    val fuelDate: String?,
    @Expose
    @SerializedName("fuelFillUp")
    val fuelFillUp: String?,
    @Expose
    @SerializedName("fuelFilled")
    val fuelFilled: String?,
    @Expose
    @SerializedName("fuelStation")
    val fuelStation: String?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("odometer")
    val odometer: String?,
    @Expose
    @SerializedName("source")
    val source: String?
)
