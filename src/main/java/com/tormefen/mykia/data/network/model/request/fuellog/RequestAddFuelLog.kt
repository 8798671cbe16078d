/*
 * Carries the fields for adding a fuel log entry as a Gson-mapped request body; every field is
 * nullable and only customerId has a numeric type.
 */
package com.tormefen.mykia.data.network.model.request.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Has no id field, unlike RequestEditFuelLog, and types customerId as Long where the edit request
 * uses String.
 */
data class RequestAddFuelLog(
    @Expose
    @SerializedName("amount")
    val amount: String?,
    @Expose
    @SerializedName("cityId")
    val cityId: String?,
    @Expose
    @SerializedName("customerId")
    val customerId: Long?,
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
    @SerializedName("odometer")
    val odometer: String?,
    @Expose
    @SerializedName("source")
    val source: String?,
    @Expose
    @SerializedName("fuelDate")
    val fuelDate: String?
)
