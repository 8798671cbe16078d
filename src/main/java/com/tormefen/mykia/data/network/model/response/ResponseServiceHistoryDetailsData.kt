/*
 * Gson model of the service history details payload, holding labour, part and repair-order history
 * entries in three lists.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches the SerializedName keys, not these property names.
 */
data class ResponseServiceHistoryDetailsData(
    @Expose
    @SerializedName("labourPrintVOs")
    val responseLabourPrintVOS: ArrayList<ResponseLabourPrintVO>,
    @Expose
    @SerializedName("partPrintVOs")
    val responsePartPrintVOS: ArrayList<ResponsePartPrintVO>,
    @Expose
    @SerializedName("repairOrderHistoryVOs")
    val responseRepairOrderHistoryVOS: ArrayList<ResponseRepairOrderHistoryVO>
)
