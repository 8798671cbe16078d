/*
 * Handles the taps on the repair order summary screen, with the action chosen by the caseId it was
 * built with: 0 goes back, 1 gets a PDF and any other value sends an email. A null billNo sends
 * both actions down the estimation path, and a non-null one down the invoice path. The requests go
 * through the fragment's myServicesViewModel. They carry elapsedTime, searchQuery and
 * searchFilter, which RoSummaryObserver fills in from customer details, so those details should
 * arrive before an invoice request or an email is sent.
 */
package com.tormefen.mykia.ui.screens.myservices

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import com.tormefen.mykia.utils.CommonUtils
import java.util.Calendar

/**
 * One instance is built per view, and caseId is fixed for its whole life.
 */
class RoSummaryClickListener(
    private val fragment: ROSummaryFragment,
    private val caseId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> { // back press Listener
                // Back press: pops the fragment's back stack.
                fragment.navController.popBackStack()
            }
            1 -> {// pdf download Button
                // requestPermissions returns at once, so the rest of this branch runs before the
                // user answers the prompt.
                if (!fragment.hasStoragePermission()) {
                    // Storage permission is requested only up to Android P; on newer versions
                    // nothing is requested here.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
                        ActivityCompat.requestPermissions(
                            fragment.requireActivity(),
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            333
                        )
                }
                // A missing billNo is what marks this record as an estimate instead of an invoice.
                if (fragment.navArgs.responseHistory.billNo == null){
                    val simpleDateFormat = CommonUtils.dateFormat("yyyyMMdd HH:mm:ss")
                    val currentDateTime = Calendar.getInstance().time
                    val formattedDateTime: String = simpleDateFormat.format(currentDateTime)
                    // With no estimateNo, the name is "estimate_" followed by the current date and
                    // time in the pattern yyyyMMdd HH:mm:ss.
                    val estimationName = fragment.navArgs.responseHistory.estimateNo ?: "estimate_$formattedDateTime"

                    // pdfUrl stays null until RoSummaryObserver case 1 stores the decoded
                    // estimation. After that, a later tap downloads at once and sends no new
                    // request.
                    if (fragment.pdfUrl == null) {
                        // Only null is checked here, so empty strings still go into the request.
                        if (fragment.navArgs.responseHistory.estimateNo != null && fragment.navArgs.responseHistory.repmDlrNo != null) {
                            fragment.myServicesViewModel.getEstimationUrl(
                                fragment.navArgs.responseHistory.repmDlrNo!!,
                                fragment.navArgs.responseHistory.estimateNo!!
                            )
                        } else {
                            CommonUtils.showSnackbar(fragment, "Estimation No is not available")
                        }
                    } else {
                        fragment.downloadPdf(estimationName)
                    }

                    }else{
                        // Invoice path. If repmRoNo, repmDlrNo or vin is null or empty, the tap
                        // does nothing and shows no message.
                        if (!fragment.navArgs.responseHistory.repmRoNo.isNullOrEmpty() && !fragment.navArgs.responseHistory.repmDlrNo.isNullOrEmpty() && !fragment.navArgs.responseHistory.vin.isNullOrEmpty()) {
                            fragment.myServicesViewModel.getDocketUrl(
                                fragment.navArgs.responseHistory.vin!!,
                                fragment.navArgs.responseHistory.repmDlrNo!!,
                                fragment.navArgs.responseHistory.repmRoNo!!,
                                fragment.elapsedTime,
                                fragment.searchQuery
                            )
                        }
                    }
            }
            else -> { // Send Mail Button
                // Same estimate or invoice split as the download button, but keyed to the email
                // endpoints.
                if (fragment.navArgs.responseHistory.billNo == null) {
                    // "-" is the value RoSummaryObserver stores when the customer details have no
                    // email id. If the email exists but the dealer or estimate number is missing,
                    // nothing happens.
                    if (!fragment.navArgs.responseHistory.repmDlrNo.isNullOrEmpty() && !fragment.navArgs.responseHistory.estimateNo.isNullOrEmpty() && fragment.searchFilter != "-") {
                        fragment.myServicesViewModel.sendEstimationEmail(
                            fragment.navArgs.responseHistory.repmDlrNo!!,
                            fragment.navArgs.responseHistory.estimateNo.toString(),
                            fragment.searchFilter!!
                        )
                    } else if (fragment.searchFilter == "-") {
                        // Only a missing email gets a message; other missing fields are silent.
                        CommonUtils.showSnackbar(fragment, "email id is not available")
                    }

                } else {
                    // Needs the same three identifiers as the invoice download, plus a real email
                    // id.
                    if (!fragment.navArgs.responseHistory.repmRoNo.isNullOrEmpty() && !fragment.navArgs.responseHistory.repmDlrNo.isNullOrEmpty() && !fragment.navArgs.responseHistory.vin.isNullOrEmpty() && fragment.searchFilter != "-") {
                        fragment.myServicesViewModel.sendInvoiceEmail(
                            fragment.navArgs.responseHistory.vin!!,
                            fragment.navArgs.responseHistory.repmDlrNo!!,
                            fragment.navArgs.responseHistory.repmRoNo!!,
                            fragment.elapsedTime,
                            fragment.searchQuery,
                            fragment.searchFilter
                        )
                    } else if (fragment.searchFilter == "-") {
                        CommonUtils.showSnackbar(fragment, "email id is not available")
                    }
                }
            }
        }
    }
}
