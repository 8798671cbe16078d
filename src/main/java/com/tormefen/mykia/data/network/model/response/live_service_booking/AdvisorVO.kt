/*
 * One advisor entry in the advisor list reply: employee name, employee number, slot count and
 * flag, all nullable strings, so even slotCount arrives as text.
 */
package com.tormefen.mykia.data.network.model.response.live_service_booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdvisorVO(
    @Expose
    @SerializedName("empmEmpName")
    val empmEmpName: String?,
    @Expose
    @SerializedName("empmEmpNo")
    val empmEmpNo: String?,
    @Expose
    @SerializedName("slotCount")
    val slotCount: String?,
    @Expose
    @SerializedName("flag")
    val flag: String?
)
