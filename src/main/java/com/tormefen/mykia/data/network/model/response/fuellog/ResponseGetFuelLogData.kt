/*
 * Carries one fuel log record from a network response, filled by Gson from the JSON keys named in
 * each @SerializedName; @Expose only matters if the Gson instance excludes unannotated fields.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because a key absent from the JSON leaves it null. Properties typed
 * Any? take whatever Gson builds: a number becomes a Double and an object becomes a map. The
 * "customerDetails" key fills a differently named property as a nested object.
 */
data class ResponseGetFuelLogData(
    @SerializedName("amount")
    @Expose
    val amount: String?,

    @SerializedName("city")
    @Expose
    val city: Any?,

    @SerializedName("cityId")
    @Expose
    val cityId: Any?,

    @SerializedName("createdBy")
    @Expose
    val createdBy: Int?,

    @SerializedName("createdTime")
    @Expose
    val createdTime: String?,

    @SerializedName("customerDetails")
    @Expose
    val responseGetFuelLogCustomerDetails: ResponseGetFuelLogCustomerDetails?,

    @SerializedName("customerId")
    @Expose
    val customerId: Int?,

    @SerializedName("fuelFillUp")
    @Expose
    val fuelFillUp: String?,

    @SerializedName("fuelFilled")
    @Expose
    val fuelFilled: Any?,

    @SerializedName("fuelFilledDetails")
    @Expose
    val fuelFilledDetails: Any?,

    @SerializedName("fuelStation")
    @Expose
    val fuelStation: String?,

    @SerializedName("id")
    @Expose
    val id: Int?,

    @SerializedName("odometer")
    @Expose
    val odometer: Any?,

    @SerializedName("source")
    @Expose
    val source: String?,

    @SerializedName("updatedBy")
    @Expose
    val updatedBy: Any?,

    @SerializedName("updatedTime")
    @Expose
    val updatedTime: Any?,

    @SerializedName("version")
    @Expose
    val version: Int?
)
