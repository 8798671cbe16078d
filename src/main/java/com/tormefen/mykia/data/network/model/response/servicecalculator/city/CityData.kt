/*
 * Holds one city object that Gson reads from a cost-calculator response.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.city

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Properties are nullable because Gson leaves absent keys null, and dorgClsCode, typed Any?,
 * accepts any JSON shape.
 */
data class CityData(
    @Expose
    @SerializedName("cityCode")
    val cityCode: String?,
    @Expose
    @SerializedName("cityName")
    val cityName: String?,
    @Expose
    @SerializedName("dorgClsCode")
    val dorgClsCode: Any?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("stateCode")
    val stateCode: String?
)
