/*
 * Wraps an appointment list beside three untyped sections, which Gson fills with generic maps,
 * lists or primitives.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataServiceList(
	@Expose
	@SerializedName("advisorListVO")
	val advisorListVO: Any?,
	@Expose
	@SerializedName("appointmentList")
	val dataAppointmentListList: List<DataAppointmentList?>?,
	@Expose
	@SerializedName("holidayListVO")
	val holidayListVO: Any?,
	@Expose
	@SerializedName("timeSlotVO")
	val timeSlotVO: Any?
)
