/*
 * One holiday in the holiday list payload, with its date, name and remarks; the date stays a plain
 * string, and any field may be null.
 */
package com.tormefen.mykia.data.network.model.response.live_service_booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HolidayVO(
    @Expose
    @SerializedName("holidayDate")
    val holidayDate: String?,
    @Expose
    @SerializedName("holidayName")
    val holidayName: String?,
    @Expose
    @SerializedName("holidayRemarks")
    val holidayRemarks: String?
)
