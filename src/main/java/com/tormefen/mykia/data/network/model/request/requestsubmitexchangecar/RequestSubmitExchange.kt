/*
 * Request body of thirteen string fields, each marked @Expose and given a @SerializedName equal to
 * its property name. The snake_case keys make_asset and kia_variant therefore reach the JSON
 * unchanged.
 */
package com.tormefen.mykia.data.network.model.request.requestsubmitexchangecar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only stateCode is non-null; Gson by default leaves null fields out of its output. Year and
 * kilometer are strings, so they serialize as JSON strings, not numbers.
 */
data class RequestSubmitExchange(
    @Expose
    @SerializedName("dealerCode")
    val dealerCode: String?,
    @Expose
    @SerializedName("year")
    val year: String?,
    @Expose
    @SerializedName("cityCode")
    val cityCode: String?,
    @Expose
    @SerializedName("modelCode")
    val modelCode: String?,
    @Expose
    @SerializedName("make_asset")
    val make_asset: String?,
    @Expose
    @SerializedName("ibbModelCode")
    val ibbModelCode: String?,
    @Expose
    @SerializedName("ibbMakeCode")
    val ibbMakeCode: String?,
    @Expose
    @SerializedName("kia_variant")
    val kia_variant: String?,
    @Expose
    @SerializedName("model")
    val model: String?,
    @Expose
    @SerializedName("owner")
    val owner: String?,
    @Expose
    @SerializedName("kilometer")
    val kilometer: String?,
    @Expose
    @SerializedName("stateCode")
    val stateCode: String,
    @Expose
    @SerializedName("variant")
    val variant: String?
)
