/*
 * The same three-key payload again, typed for time slots: timeSlotVO holds TimeSlotVO entries
 * while the advisor and holiday keys stay Any?.
 */
package com.tormefen.mykia.data.network.model.response.live_service_booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataTimeSlots(
    @Expose
    @SerializedName("advisorListVO")
    val advisorListVO: Any?,
    @Expose
    @SerializedName("holidayListVO")
    val holidayListVO: Any?,
    @Expose
    @SerializedName("timeSlotVO")
    val timeSlotVO: List<TimeSlotVO>?
)
