/*
 * Describes one fuel log entry from the network API, which Gson fills from JSON by matching each
 * @SerializedName key. Every property is nullable, so a key absent from the payload is left null
 * instead of failing. City, customer details and fuel-filled details arrive as nested model
 * objects. @Expose matters only when Gson is built to exclude unannotated fields.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps updatedBy and updatedTime, typed Any?, to whatever JSON shape arrives: strings, Double
 * numbers or maps. The Int fields such as odometer make Gson throw on a fractional value like
 * 12.5.
 */
data class ResponseGetFuelLogDataNew(
    @SerializedName( "amount")
    @Expose
    val amount: String?,
    @SerializedName( "city")
    @Expose
    val responseGetFuelLogCity: ResponseGetFuelLogCity?,
    @SerializedName( "cityId")
    @Expose
    val cityId: Int?,
    @SerializedName( "createdBy")
    @Expose
    val createdBy: Int?,
    @SerializedName( "createdTime")
    @Expose
    val createdTime: String?,
    @SerializedName( "customerDetails")
    @Expose
    val responseGetFuelLogCustomerDetailsNew: ResponseGetFuelLogCustomerDetailsNew?,
    @SerializedName( "customerId")
    @Expose
    val customerId: Int?,
    @SerializedName( "fuelDate")
    @Expose
    val fuelDate: String?,
    @SerializedName( "fuelFillUp")
    @Expose
    val fuelFillUp: String?,
    @SerializedName( "fuelFilled")
    @Expose
    val fuelFilled: Int?,
    @SerializedName( "fuelFilledDetails")
    @Expose
    val responseGetFuelLogFuelFilledDetails: ResponseGetFuelLogFuelFilledDetails?,
    @SerializedName( "fuelStation")
    @Expose
    val fuelStation: String?,
    @SerializedName( "id")
    @Expose
    val id: Int?,
    @SerializedName( "odometer")
    @Expose
    val odometer: Int?,
    @SerializedName( "source")
    @Expose
    val source: String?,
    @SerializedName( "updatedBy")
    @Expose
    val updatedBy: Any?,
    @SerializedName( "updatedTime")
    @Expose
    val updatedTime: Any?,
    @SerializedName( "version")
    @Expose
    val version: Int?
):Serializable
