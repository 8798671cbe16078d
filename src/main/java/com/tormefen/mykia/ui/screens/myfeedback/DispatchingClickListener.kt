/*
 * Routes clicks from several screens through one View.OnClickListener: the integer actionType
 * picks a branch, and that branch casts the two captured values to the types it expects, so a
 * wrong pairing fails with ClassCastException only when the view is clicked. Each branch does one
 * of three things: calls a captured callback, navigates with a NavController, or writes the
 * companion fields of ScheduleVideoConsultationFragment and then navigates. Branch 9 builds the
 * cancel-service popup and gives its confirm button another instance with actionType 7. So those
 * two run in order: 9 shows the dialog, then 7 sends the cancellation and closes that same dialog.
 */
package com.tormefen.mykia.ui.screens.myfeedback

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.android.play.core.assetpacks.n0
import com.tormefen.mykia.R
import com.tormefen.mykia.data.domain.model.ModelTrackService
import com.tormefen.mykia.data.network.model.request.RequestCancelService
import com.tormefen.mykia.data.network.model.response.DataAppointmentList
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetNotificationList
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback.Data
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseVcList
import com.tormefen.mykia.screens.home.ui.fuellog.DualListAdapter
import com.tormefen.mykia.ui.screens.livestreaming.LiveStreamingAdapter
import com.tormefen.mykia.ui.screens.myservices.RepairOrderCallbacks
import com.tormefen.mykia.ui.screens.notificationlist.ActionNavNotificationListToNotificationPromo
import com.tormefen.mykia.ui.screens.onboarding.ui.loginbyotp.LoginByOtpFragment
import com.tormefen.mykia.ui.screens.scheduleappointment.AppointmentClickListener
import com.tormefen.mykia.ui.screens.scheduleappointment.AppointmentListFragment
import com.tormefen.mykia.ui.screens.scheduleappointment.CancelServiceLoad
import com.tormefen.mykia.ui.screens.scheduleappointment.ScheduleAppointmentListener
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationFragment
import com.tormefen.mykia.ui.screens.support.SupportFragment
import com.tormefen.mykia.ui.screens.trackservice.TrackServiceAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.navigate_screen_name_vc
import kotlinx.coroutines.launch

// Shared click listener; actionType selects which screen's click handling runs on the two captured values.
class DispatchingClickListener(
    val actionType: Int,
    val firstCapture: Any,
    val secondCapture: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any actionType not listed below, including negative values or values above 13, falls
        // through to the final else branch.
        when (actionType) {
            0 -> {
                val marker = firstCapture as MyFeedbackMarker
                val data = secondCapture as Data
                val fragment = marker as MyFeedbackFragment
                val directions = ActionMyFeedbackToComplaintDetails(data)
                val navController = fragment.navController
                val destination = navController.currentDestination
                // Navigation happens only while the feedback screen is the current destination. A
                // second tap after navigation has started finds a different destination and
                // returns, so the details screen is not pushed twice.
                if (destination == null || destination.id != R.id.nav_myfeedback_fragemnt) return
                val currentNavController = fragment.navController
                currentNavController.navigate(directions)
            }
            1 -> {
                val callbacks = firstCapture as RepairOrderCallbacks
                val vo = secondCapture as ResponseRepairOrderHistoryVO
                callbacks.onHistoryLoaded(vo)
                // After the callback has run, the chosen repair order is kept in the fragment's
                // companion fields and the city step is flagged as loaded.
                ScheduleVideoConsultationFragment.selectedRepairOrder = vo
                ScheduleVideoConsultationFragment.cityLoaded = true
            }
            2 -> {
                val feedBackSubmit = firstCapture as (ResponseRepairOrderHistoryVO) -> Unit
                val vo = secondCapture as ResponseRepairOrderHistoryVO
                feedBackSubmit(vo)
            }
            3 -> {
                val function = firstCapture as (DataGetNotificationList) -> Unit
                val list = secondCapture as DataGetNotificationList
                function(list)
            }
            4 -> {
                val list = firstCapture as DataGetNotificationList
                val function = secondCapture as (Int, Boolean) -> Unit
                // If either the id or the read status is null, the callback is never called.
                val id = list.id ?: return
                function(id.toInt(), list.readStatus ?: return)
            }
            5 -> {
                val navController = firstCapture as NavController
                val list = secondCapture as DataGetPromoNotificationsList
                // A failed navigation is caught and ignored, so the click then has no visible
                // effect.
                try {
                    navController.navigate(ActionNavNotificationListToNotificationPromo(list))
                } catch (e: Exception) {
                }
            }
            6 -> {
                val fragment = firstCapture as LoginByOtpFragment
                val view1 = secondCapture as View
                val binding = fragment.binding!!
                val root = binding.root

                val entry = n0.R(root).currentDestination
                // Switching to password login happens only from the OTP login destination. An
                // IllegalArgumentException from navigate is printed and shown to the user as a
                // snackbar instead of crashing.
                if (entry != null && entry.id == R.id.loginByOtpFragment) {
                    try {
                        n0.R(view1)
                            .navigate(R.id.action_loginByOtp_to_loginByPassword, null, null)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                    }
                }
            }
            7 -> {
                val list = firstCapture as DataAppointmentList
                val fragment = secondCapture as AppointmentListFragment
                // The cancellation request takes the appointment's booking number and dealer
                // number, with the fixed reason text "Wrong Time".
                val service = RequestCancelService(
                    list.bkngBkngNo,
                    "Wrong Time",
                    list.bkngDlrNo
                )
                val viewModel = fragment.scheduleAppointmentViewModel
                // The request runs in the view model's coroutine scope, so it keeps running after
                // the dialog is dismissed on the next lines. It is cancelled only when the view
                // model is cleared.
                viewModel.viewModelScope.launch(block = { CancelServiceLoad(viewModel, service).load() })
                val dialog = fragment.cancelServiceDialog
                dialog.dismiss()
            }
            8 -> {
                val function = firstCapture as (DataAppointmentList) -> Unit
                val list = secondCapture as DataAppointmentList
                function(list)
            }
            9 -> {
                val listener = firstCapture as ScheduleAppointmentListener
                val list = secondCapture as DataAppointmentList

                val fragment = listener as AppointmentListFragment
                // A fresh popup view is inflated on every click. The OK button gets a branch-7
                // listener carrying this appointment, and the No button gets an
                // AppointmentClickListener built with the value 4.
                val view1 = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.cancel_service_popup, null)
                val view2 = view1.findViewById<Button>(R.id.btn_cancel_service_ok)
                val view3 = view1.findViewById<Button>(R.id.btn_cancel_service_no)
                view2.setOnClickListener(
                    DispatchingClickListener(
                        7,
                        list,
                        fragment
                    )
                )
                view3.setOnClickListener(AppointmentClickListener(fragment, 4))
                // The same cancelServiceDialog instance is reused on every click: it is made
                // cancelable, given the new view, and shown. Branch 7 later dismisses that same
                // instance.
                val dialog = fragment.cancelServiceDialog
                dialog.setCancelable(true)
                val alertDialog = fragment.cancelServiceDialog
                alertDialog.setView(view1)
                val dialog1 = fragment.cancelServiceDialog
                dialog1.show()
            }
            10 -> {
                val dealers = firstCapture as Dealers
                val adapter = secondCapture as LiveStreamingAdapter
                val vcEnabled = dealers.vcEnabled
                // The not-enabled toast appears only when vcEnabled is non-empty, equals "N", and
                // a context exists. For example, "N" with a context shows the toast, while null,
                // "" or "Y" all take the navigation path.
                val emptyFlag = vcEnabled == null || vcEnabled.isEmpty()
                val context = adapter.context
                if (!emptyFlag && dealers.vcEnabled == "N" && context != null) {
                    Toast.makeText(context, context.getString(R.string.no_vc_enabled_msg), Toast.LENGTH_SHORT).show()
                } else {
                    // Clear the selection flags and a consultation left by a reschedule, and store
                    // the dealer before navigating, so the schedule screen starts from this dealer.
                    ScheduleVideoConsultationFragment.cityLoaded = false
                    ScheduleVideoConsultationFragment.dealerSearched = false
                    ScheduleVideoConsultationFragment.stateLoaded = false
                    ScheduleVideoConsultationFragment.vcList = null

                    ScheduleVideoConsultationFragment.selectedDealer = dealers
                    navigate_screen_name_vc = (if (context != null) context.getString(R.string.schedule_vc) else null)
                        .toString()
                    val navController2 = adapter.navController
                    navController2.navigate(R.id.action_nav_schedule_vc_to_select_schedule_vc, null, null)
                }
            }
            11 -> {
                val fragment = firstCapture as SupportFragment
                val alertDialog = secondCapture as AlertDialog
                // When GPS is already on, the dialog closes. Otherwise the system location
                // settings screen opens and the dialog stays showing.
                if (fragment.isGpsEnabled()) {
                    alertDialog.dismiss()
                } else {
                    fragment.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                }
            }
            12 -> {
                val service = firstCapture as ModelTrackService
                val adapter = secondCapture as TrackServiceAdapter
                val string = service.title
                // The title is mapped to a one-letter code: "Vehicle Drop" gives "D" and "Vehicle
                // Pickup" gives "P". Any other title calls nothing.
                val isDrop = service.title == "Vehicle Drop"
                val onItemSelected = adapter.onItemSelected
                if (isDrop) {
                    onItemSelected("D")
                } else if (service.title == "Vehicle Pickup") {
                    onItemSelected("P")
                }
            }
            13 -> {
                val list = firstCapture as ResponseVcList
                val adapter = secondCapture as DualListAdapter
                // The match is case-sensitive because ignoreCase is false. So "Y" or "Yes" enable
                // rescheduling, while "y" or "N" show the toast.
                val isEnabled = list.vcEnabled!!.startsWith("Y", false)
                val context = adapter.context
                if (!isEnabled) {
                    Toast.makeText(context, "Video consultation feature is not enabled for this dealer", Toast.LENGTH_SHORT).show()
                } else {
                    // Unlike branch 10, which clears these fields, this branch fills them from the
                    // consultation and sets dealerSearched to true before going to the reschedule
                    // destination. roNo falls back to an empty string, but the fields filled with
                    // toString hold the text "null" when their source is null.
                    ScheduleVideoConsultationFragment.cityLoaded = false
                    ScheduleVideoConsultationFragment.dealerSearched = true
                    ScheduleVideoConsultationFragment.vcList = list
                    ScheduleVideoConsultationFragment.dealerNo = list.dealerNo.toString()
                    ScheduleVideoConsultationFragment.meetingCode = list.meetingCode.toString()
                    ScheduleVideoConsultationFragment.roNo = list.roNo ?: ""
                    ScheduleVideoConsultationFragment.slotDate = list.dlrName.toString()
                    ScheduleVideoConsultationFragment.slotTime = list.dlrAddress.toString()
                    val navController3 = adapter.navigator as NavController
                    navController3.navigate(R.id.action_nav_video_consultation_to_nav_reschedule_vc, null, null)
                    val string2 = context!!.getString(R.string.reschedule)
                    // The screen name is written after navigate returns here, whereas branch 10
                    // writes it before navigating.
                    navigate_screen_name_vc = string2.toString()
                }
            }
            else -> {
                // This branch expects the dialog as the first value and the request object as the
                // second. It dismisses the dialog first and then calls a() on the second value.
                val dialog = firstCapture as com.permissionx.guolindev.dialog.a
                val chainTask = secondCapture as com.permissionx.guolindev.request.a
                dialog.dismiss()
                chainTask.a()
            }
        }
    }
}
