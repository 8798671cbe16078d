/*
 * Holds one model entry, with a short description, a full description and a code, decoded by Gson
 * from the data array of ResponseModelListExchangeSpinner.
 */
package com.tormefen.mykia.data.network.model.response.modelExchange

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataModelListExchangeObj (

    @Expose
    @SerializedName("modl_SHORT_DSCTN")
    val modl_SHORT_DSCTN: String,
    @Expose
    @SerializedName("modl_FULL_DSCTN")
    val modl_FULL_DSCTN: String,
    @Expose
    @SerializedName("model_CODE")
    val model_CODE: String
)
