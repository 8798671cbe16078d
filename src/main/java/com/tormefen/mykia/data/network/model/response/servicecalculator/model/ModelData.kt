/*
 * Holds one model entry from a cost calculator response; Gson fills each nullable property from
 * the JSON key named in its annotation.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelData(
    @SerializedName("id") @Expose val id: Int?,
    @SerializedName("modelCode") @Expose val modelCode: String?,
    @SerializedName("modelName") @Expose val modelName: String?
)
