/*
 * Handles every click on the EVHC screen through one listener type whose `kind`, fixed when it is
 * built, picks the action: 0 goes back, 1 opens the next screen with the RO number and vehicle
 * ids, 2 opens the history screen, and any other value requests the EVHC PDF. The ids it reads
 * (`dealerName`, `vehicleRegNo`, `dealerCode`, `vinNo`, `sp2Id`, `remarks`) are fields on the
 * fragment that `EVHCFragmentObserver` fills from the customer details. A click made before those
 * details arrive finds them null and shows a snackbar instead.
 */
package com.tormefen.mykia.ui.screens.evhc

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestEVHCPDF
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

class EVHCClickListener(private val fragment: EVHCFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.navController.navigateUp()
            }

            1 -> {
                // `dealerName` holds the RO number, which the observer sets to an empty string
                // when it is missing. So both null and empty lead to the snackbar.
                if (!fragment.dealerName.isNullOrEmpty()) {
                    val action = fragment.dealerName?.let { it1 ->
                        EVHCNavDirections(
                            fragment.vehicleRegNo, it1, fragment.dealerCode, fragment.vinNo, fragment.remarks
                        )
                    }
                    // Navigation runs only while the current destination is still `navi_evhc`. A
                    // second quick tap after leaving that screen would otherwise ask NavController
                    // for an action the new destination does not have.
                    if (fragment.navController.currentDestination?.id == R.id.navi_evhc) {
                        if (action != null) {
                            fragment.navController.navigate(action)
                        }
                    }
                } else {
                    CommonUtils.showSnackbar(fragment, "RO No. is not available")
                }
                return
            }
            2 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_evhc) {
                    fragment.navController.navigate(R.id.action_navi_evhc_to_navi_evhc_history, null)
                }
            }

            else -> {
                // The checks run in the order `vinNo`, `dealerCode`, `vehicleRegNo`, and only the
                // first missing value is reported. Each message names what the field holds:
                // `vinNo` carries the estimate number and `vehicleRegNo` carries the VIN.
                if (!fragment.vinNo.isNullOrEmpty()) {
                    if (!fragment.dealerCode.isNullOrEmpty()) {
                        if (!fragment.vehicleRegNo.isNullOrEmpty()) {
                            val viewModel = fragment.evhcViewModel
                            // The first three arguments are fixed constants. `modelCode` comes
                            // from `sp2Id`, which defaults to "SP2ID" rather than empty, so it is
                            // not checked above.
                            val request = RequestEVHCPDF(
                                carType = "TI",
                                cmpnNo = "K",
                                corpNo = "A10VA",
                                dlrNo = fragment.dealerCode,
                                estimationNo = fragment.vinNo,
                                modelCode = fragment.sp2Id,
                                vinNo = fragment.vehicleRegNo
                            )
                            // The call runs in `viewModelScope`, so it outlives this click and is
                            // cancelled when the view model is cleared; its result is not read
                            // here.
                            viewModel.viewModelScope.launch {
                                viewModel.fetchEvhcPdfViaHistory(request)
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, "VIN no. is not available")
                        }
                    } else {
                        CommonUtils.showSnackbar(fragment, "dealer no. is not available")
                    }
                } else {
                    CommonUtils.showSnackbar(fragment, "estimation no. is not available")
                }
            }
        }
    }
}
