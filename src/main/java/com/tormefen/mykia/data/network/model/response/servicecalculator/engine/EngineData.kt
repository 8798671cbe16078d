/*
 * Holds one engine entry of the service cost calculator response, filled by Gson under each
 * field's serialized name. Every property is nullable, so a key missing from the JSON leaves that
 * property null.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.engine

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EngineData(
    @Expose
    @SerializedName("bodyType")
    val bodyType: String?,
    @Expose
    @SerializedName("dmsMcOcn")
    val dmsMcOcn: String?,
    @Expose
    @SerializedName("dmsVrntCode")
    val dmsVrntCode: String?,
    @Expose
    @SerializedName("engineFuelType")
    val engineFuelType: String?,
    @Expose
    @SerializedName("engineName")
    val engineName: String?,
    @Expose
    @SerializedName("fuelTypeName")
    val fuelTypeName: String?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("modelCode")
    val modelCode: String?,
    @Expose
    @SerializedName("tmdtName")
    val tmdtName: String?,
    @Expose
    @SerializedName("tmdtType")
    val tmdtType: String?,
    @Expose
    @SerializedName("tmdtTypeName")
    val tmdtTypeName: String?,
    @Expose
    @SerializedName("vrntGroup")
    val vrntGroup: String?,
    @Expose
    @SerializedName("vrntName")
    val vrntName: String?
)
