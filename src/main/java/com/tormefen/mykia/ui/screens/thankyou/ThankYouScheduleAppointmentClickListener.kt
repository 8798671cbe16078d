/*
 * Handles the two buttons of the schedule-appointment thank-you screen, using class-level flags on
 * ScheduleVideoConsultationFragment that outlive this screen. Kind 0 leads away to a list or
 * detail screen. For a video-consultation booking it opens the selected repair order when
 * cityLoaded is true, or the video-consultation list when it is false. Any other service type goes
 * to the appointment list. Any other kind sets those flags and opens the schedule
 * video-consultation screen.
 */
package com.tormefen.mykia.ui.screens.thankyou

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.CalendarViewManager
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationFragment

class ThankYouScheduleAppointmentClickListener(private val fragment: ThankYouScheduleAppointmentFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val currentDestination = fragment.navController.currentDestination
                if (currentDestination != null)
                    if (currentDestination.id == R.id.nav_thank_you_schedule_appointment) {
                        // Only the exact string "scheduleVC" takes the video-consultation path;
                        // any other serviceType goes to the appointment list.
                        if (fragment.navArgs.serviceType == "scheduleVC") {
                            if (ScheduleVideoConsultationFragment.cityLoaded) {
                                // Precondition: when cityLoaded is true, selectedRepairOrder and
                                // both of its numbers must be set, or the !! throws before any
                                // navigation happens.
                                val repmRoNo = ScheduleVideoConsultationFragment.selectedRepairOrder?.repmRoNo!!
                                val repmDlrNo = ScheduleVideoConsultationFragment.selectedRepairOrder?.repmDlrNo!!
                                val action = ActionThankYouScheduleAppointmentToRepairOrder(repmRoNo, repmDlrNo)
                                // The shared calendar is reset on both video-consultation paths
                                // before navigating, but not on the appointment-list path.
                                CalendarViewManager.resetCalendar()
                                fragment.findNavController().navigate(action)
                            } else {
                                CalendarViewManager.resetCalendar()
                                fragment.findNavController().navigate(R.id.action_nav_thank_you_schedule_appointment_to_vcList, null, null)
                            }

                        } else {
                            fragment.findNavController().navigate(R.id.action_nav_thank_you_schedule_appointment_to_appointmentListFragment, null, null)
                        }
                    }
            }
            else -> {
                // The four flags are set before navigate so they are already in place when the
                // schedule screen is created.
                ScheduleVideoConsultationFragment.stateLoaded = true
                ScheduleVideoConsultationFragment.slotsRequested = true
                ScheduleVideoConsultationFragment.dealerSearched = false
                ScheduleVideoConsultationFragment.cityLoaded = false
                // This branch does not check the current destination. If navigate throws, for
                // example because the action is not valid from where the controller now is, the
                // exception is caught and the click has no effect.
                try {
                    fragment.findNavController().navigate(R.id.action_nav_thank_you_schedule_appointment_to_scheduleVC, null, null)
                } catch (e: Exception) {
                }
            }
        }
    }
}
