/*
 * Same three keys as the advisor payload, but here holidayListVO is the typed list of HolidayVO
 * and the other two keys stay Any?.
 */
package com.tormefen.mykia.data.network.model.response.live_service_booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataHolidayList(
    @Expose
    @SerializedName("advisorListVO")
    val advisorListVO: Any?,
    @Expose
    @SerializedName("holidayListVO")
    val holidayListVO: List<HolidayVO>?,
    @Expose
    @SerializedName("timeSlotVO")
    val timeSlotVO: Any?
)
