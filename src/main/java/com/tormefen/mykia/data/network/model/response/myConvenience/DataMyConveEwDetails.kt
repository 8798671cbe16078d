/*
 * Groups an EwDetail, an EditInfo, an EwSchemeDetail list and isWarranty, all read by Gson from
 * one JSON object.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isWarranty is kept as text, not a boolean.
 */
data class DataMyConveEwDetails(
    @Expose @SerializedName("ewDetail") val ewDetail: EwDetail?,
    @Expose @SerializedName("editInfo") val editInfo: EditInfo?,
    @Expose @SerializedName("ewSchemeDetails") val ewSchemeDetails: List<EwSchemeDetail>?,
    @Expose @SerializedName("isWarranty") val isWarranty: String?
)
