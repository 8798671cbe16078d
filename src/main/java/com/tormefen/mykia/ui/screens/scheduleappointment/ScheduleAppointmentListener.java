/*
 * Declares an interface with no members, so implementing it adds no obligations.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment;

public interface ScheduleAppointmentListener {
}
