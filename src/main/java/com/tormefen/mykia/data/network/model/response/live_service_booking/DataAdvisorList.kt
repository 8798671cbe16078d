/*
 * Payload of the advisor reply, where only advisorListVO is typed, as a list of AdvisorVO, while
 * the holiday and time slot keys stay Any?.
 */
package com.tormefen.mykia.data.network.model.response.live_service_booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataAdvisorList(
    @Expose
    @SerializedName("advisorListVO")
    val advisorListVO: List<AdvisorVO>?,
    @Expose
    @SerializedName("holidayListVO")
    val holidayListVO: Any?,
    @Expose
    @SerializedName("timeSlotVO")
    val timeSlotVO: Any?
)
