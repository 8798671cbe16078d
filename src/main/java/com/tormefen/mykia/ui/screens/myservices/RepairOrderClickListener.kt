/*
 * Handles taps on the repair order screen, choosing what to do from the integer action fixed when
 * each listener is built. The video consultation branches pass data by writing static fields on
 * ScheduleVideoConsultationFragment and then navigating, so those fields must be set before
 * navigate runs. The download and email branches choose between estimate and bill by whether the
 * repair order has a billNo. They only start requests on myServicesViewModel. The remaining
 * branches navigate, send an estimate approval or rejection, or build a reason dialog wired to
 * spinner, dismiss and confirm listeners.
 */
package com.tormefen.mykia.ui.screens.myservices

import android.Manifest
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories.ClickHandler
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationFragment
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.navigate_screen_name_vc
import java.util.Calendar

/**
 * Each click reads the fragment's current navController, binding, repairOrder, view model and
 * pending values rather than copies taken at construction.
 */
class RepairOrderClickListener(
    private val fragment: RepairOrderFragment, private val action: Int
) : View.OnClickListener {
    /**
     * action picks the behaviour: 7 and 8 approve and reject the estimate. Any other value outside 0–5 opens the reason dialog.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Navigate back
                fragment.navController.navigateUp()
            }

            1 -> { // Schedule a new video consultation
                val item = ScheduleVideoConsultationFragment.repairOrderHistory
                // Only a non-empty vcEnabled equal to exactly "N" blocks scheduling, because
                // ignoreCase is false. A null or empty value, or "n", lets the booking go ahead.
                if (item?.vcEnabled.isNullOrEmpty() == false && item?.vcEnabled.equals("N", false)){
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_vc_enabled_msg), Toast.LENGTH_SHORT).show()
                    return
                }
                // These flags mark a fresh booking from a repair order with no existing meeting.
                // Caption and summary are copied from the current view text, and binding!! throws
                // if the view is already gone.
                ScheduleVideoConsultationFragment.isReschedule = false
                ScheduleVideoConsultationFragment.hasMeetingDetails = false
                ScheduleVideoConsultationFragment.fromRepairOrder = true
                ScheduleVideoConsultationFragment.caption =
                    fragment.binding!!.captionText.text.toString()
                ScheduleVideoConsultationFragment.summary =
                    fragment.binding!!.summaryText.text.toString()
                navigate_screen_name_vc = fragment.getString(R.string.schedule_vc)
                // Any exception from navigate is discarded, so a failed navigation leaves the user
                // on this screen with no message.
                try {
                    fragment.navController.navigate(R.id.action_nav_repair_order_to_nav_reschedule_vc, null, null
                    )
                } catch (e: Exception) {
                }
            }

            2 -> { // Reschedule the existing video consultation
                // Rescheduling copies dealer, meeting, order and address details from
                // repairOrderHistory. If the history or a field is null, toString stores the text
                // "null" rather than null.
                ScheduleVideoConsultationFragment.isReschedule =
                    true
                ScheduleVideoConsultationFragment.hasMeetingDetails = true
                ScheduleVideoConsultationFragment.fromRepairOrder =
                    true
                ScheduleVideoConsultationFragment.dealerNo =
                    ScheduleVideoConsultationFragment.repairOrderHistory?.repmDlrNo.toString()
                ScheduleVideoConsultationFragment.meetingCode =
                    ScheduleVideoConsultationFragment.repairOrderHistory?.meetingCode.toString()
                ScheduleVideoConsultationFragment.roNo =
                    ScheduleVideoConsultationFragment.repairOrderHistory?.repmRoNo.toString()
                ScheduleVideoConsultationFragment.dealerName =
                    ScheduleVideoConsultationFragment.repairOrderHistory?.dlrName.toString()
                ScheduleVideoConsultationFragment.dealerAddress =
                    ScheduleVideoConsultationFragment.repairOrderHistory?.dealerAddress.toString()
                ScheduleVideoConsultationFragment.meetingCode =
                    ScheduleVideoConsultationFragment.repairOrderHistory?.meetingCode.toString()
                try {
                    fragment.navController.navigate(R.id.action_nav_repair_order_to_nav_reschedule_vc, null, null)
                    // The screen name is set only after navigate returns, so a thrown navigation
                    // leaves the previous name in place.
                    navigate_screen_name_vc = fragment.getString(R.string.reschedule)
                } catch (e: Exception) {
                }
            }

            3 -> {
                // This local action shadows the constructor property inside this branch only.
                // repairOrder!! sits outside the try, so a null order throws here uncaught.
                val action =
                    RepairOrderNavDirections(
                        fragment.repairOrder!!
                    )
                try {
                    // Navigating only while the repair order screen is current stops a second
                    // quick tap from firing the same action from the next destination.
                    if (fragment.navController.currentDestination?.id == R.id.nav_repair_order) {
                        fragment.navController.navigate(action)
                    }
                } catch (e: Exception) {
                }
            }

            4 -> {
                // Storage permission is requested only on API 28 and below when it is missing,
                // with request code 333. The request does not block, so the download logic below
                // runs in the same click.
                if (!fragment.hasStoragePermission() && Build.VERSION.SDK_INT <= 28) {
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 333
                    )
                }
                // A null billNo means the order is still at the estimate stage, so the estimate is
                // fetched instead of the bill.
                if (fragment.repairOrder?.billNo==null) {
                    val sdf = CommonUtils.dateFormat("yyyyMMdd HH:mm:ss")
                    val currentDate = sdf.format(Calendar.getInstance().time)
                    // The name is the estimate number when present, otherwise "estimate_" followed
                    // by the current time in the yyyyMMdd HH:mm:ss pattern.
                    val fileName =
                        fragment.repairOrder?.estimateNo ?: ("estimate_" + currentDate)

                    // With no downloadUrl yet, the estimate is requested from the view model. Once
                    // a URL exists, fileName is handed to downloadPdf.
                    if (fragment.downloadUrl == null) {
                        // repmDlrNo!! throws if the dealer number is null even though estimateNo
                        // is present.
                        if (fragment.repairOrder?.estimateNo != null) {
                            fragment.myServicesViewModel.downloadEstimate(
                                fragment.repairOrder?.repmDlrNo!!,
                                fragment.repairOrder?.estimateNo!!
                            )
                        } else {
                            // This branch is reached only when both downloadUrl and estimateNo are
                            // null.
                            CommonUtils.showSnackbar(fragment, "Estimation No is not available")
                        }
                    } else {
                        fragment.downloadPdf(fileName)
                    }
                }else{
                    // The bill is requested only when order number, dealer number and VIN are all
                    // non-empty. Otherwise the tap does nothing.
                    if (!fragment.repairOrder?.repmRoNo.isNullOrEmpty() && !fragment.repairOrder?.repmDlrNo.isNullOrEmpty() && !fragment.repairOrder?.vin.isNullOrEmpty()){
                        fragment.myServicesViewModel.downloadBill(fragment.repairOrder?.vin!!,fragment.repairOrder?.repmDlrNo!!,fragment.repairOrder?.repmRoNo!!,fragment.lastSyncTime,fragment.pendingRoNo)
                    }

                }
            }

            5 -> {
                if ((fragment.repairOrder?.billNo==null)) {
                    // The text "-" in pendingInvoiceNo marks a missing email and gets a snackbar.
                    // A missing dealer or estimate number with a real value is ignored silently.
                    if (!fragment.repairOrder?.repmDlrNo.isNullOrEmpty() && !fragment.repairOrder?.estimateNo.isNullOrEmpty() && fragment.pendingInvoiceNo!="-") {

                        fragment.myServicesViewModel.emailEstimate(
                            fragment.repairOrder?.repmDlrNo!!,
                            fragment.repairOrder?.estimateNo!!,
                            fragment.pendingInvoiceNo!!
                        )

                    } else if (fragment.pendingInvoiceNo=="-"){
                        CommonUtils.showSnackbar(fragment, "email id is not available")
                    }
                } else {
                    // The bill email follows the same "-" rule but also needs order number, dealer
                    // and VIN, and it passes lastSyncTime and pendingRoNo through.
                    if (!fragment.repairOrder?.repmRoNo.isNullOrEmpty() && !fragment.repairOrder?.repmDlrNo.isNullOrEmpty() && !fragment.repairOrder?.vin.isNullOrEmpty() && fragment.pendingInvoiceNo!="-") {
                        fragment.myServicesViewModel.emailBill(
                            fragment.repairOrder?.vin!!,
                            fragment.repairOrder?.repmDlrNo!!,
                            fragment.repairOrder?.repmRoNo!!,
                            fragment.lastSyncTime,
                            fragment.pendingRoNo,
                            fragment.pendingInvoiceNo
                        )
                    } else if (fragment.pendingInvoiceNo=="-"){
                        CommonUtils.showSnackbar(fragment, "email id is not available")
                    }
                }
            }

            7, 8 -> {
                // The answer shows through the estimate-approval observer (kind 6).
                val order = fragment.repairOrder
                // The null checks let the smart cast pass non-null dealer and estimate numbers.
                // Action 7 sends "Y" and action 8 sends "N", and nothing is sent if either number
                // is null.
                if (order?.repmDlrNo != null && order.estimateNo != null) {
                    fragment.myServicesViewModel.updateEstimationStatus(order.repmDlrNo, order.estimateNo, if (action == 7) "Y" else "N")
                }
            }

            else -> {
                // Dialog asking for a reason picked from the loaded reason list
                try {
                    // The transparent window background lets the inflated layout's own shape show
                    // instead of the default dialog frame.
                    val dialog = AlertDialog.Builder(fragment.context).create()
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val dialogView =
                        LayoutInflater.from(fragment.context).inflate(R.layout.dialog_error, null)
                    val btnCancel = dialogView.findViewById<Button>(R.id.btn_cancel)
                    val editText = dialogView.findViewById<EditText>(R.id.edittext_reason)
                    val ll = dialogView.findViewById<LinearLayout>(R.id.ll_reason)
                    val spReason = dialogView.findViewById<Spinner>(R.id.sp_reason)

                    // Spinner entries follow fragment.items in order, one per item. A null
                    // cmm_code_name appears as the text "null", and an empty list gives an empty
                    // spinner.
                    val spinnerList = mutableListOf<String>()
                    fragment.items.forEach {
                        spinnerList.add(it.cmm_code_name.toString())
                    }
                    val adapter = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        spinnerList
                    )
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spReason.adapter = adapter
                    // Selection changes are handed the spinner, the free-text field and its
                    // container, with mode 0.
                    spReason.onItemSelectedListener =
                        SpinnerOthersListener(
                            spReason,
                            editText,
                            ll,

                            0
                        )
                    btnCancel.setOnClickListener(
                        DialogDismissListener(
                            dialog,

                            0
                        )
                    )

                    // The confirm button gets a ClickHandler in mode 1 holding the spinner, text
                    // field, fragment and dialog, while cancel gets a DialogDismissListener for
                    // the same dialog.
                    dialogView.findViewById<Button>(R.id.btn_yes)
                        .setOnClickListener(
                            ClickHandler(
                                spReason,

                                editText,

                                fragment,
                                dialog,

                                1
                            )
                        )
                    // The view is attached before show. Being cancelable, the dialog also closes
                    // on back or an outside tap, and any error while building it is swallowed by
                    // the catch below.
                    dialog.setCancelable(true)
                    dialog.setView(dialogView)
                    dialog.show()
                } catch (e: Exception) {

                }
            }
        }

    }
}
