/*
 * Describes one entry of the variant list held by the response wrapper. Gson maps each JSON key
 * named in @SerializedName onto the property of the same name.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.varient

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarientData(
    @SerializedName("bodyType")
    @Expose
    val bodyType: String?,
    @SerializedName("dmsMcOcn")
    @Expose
    val dmsMcOcn: String?,
    @SerializedName("dmsVrntCode")
    @Expose
    val dmsVrntCode: String?,
    @SerializedName("engineFuelType")
    @Expose
    val engineFuelType: String?,
    @SerializedName("engineName")
    @Expose
    val engineName: String?,
    @SerializedName("fuelTypeName")
    @Expose
    val fuelTypeName: String?,
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("modelCode")
    @Expose
    val modelCode: String?,
    @SerializedName("tmdtName")
    @Expose
    val tmdtName: String?,
    @SerializedName("tmdtType")
    @Expose
    val tmdtType: String?,
    @SerializedName("tmdtTypeName")
    @Expose
    val tmdtTypeName: String?,
    @SerializedName("vrntGroup")
    @Expose
    val vrntGroup: String?,
    @SerializedName("vrntName")
    @Expose
    val vrntName: String?
)
