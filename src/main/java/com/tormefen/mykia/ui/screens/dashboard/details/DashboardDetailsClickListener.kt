/*
 * Handles taps on the dashboard details screen, where the action code given at construction picks
 * the behaviour: going back, downloading the bill, booking a test drive, test drive feedback, or
 * case feedback. It reads its inputs from the fragment's fields, navigation arguments and
 * navController, so those must be set before a click arrives. Navigating branches first check that
 * the screen is still nav_dashboard_details. The bill branch hands loading to DocketUrlLoader.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestGetDocketUrl
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger
import kotlinx.coroutines.launch

class DashboardDetailsClickListener(val fragment: DashboardDetailsFragment, val action: Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when (action) {
            // Test drive feedback
            3 -> {
                // With an empty test drive reference the tap does nothing. The feedback is typed
                // "TD" and leaves the unused slots null.
                if (fragment.tdRef.isNotEmpty()) {
                    val data = DataFeedbackTrigger(
                        "TD",
                        fragment.caseNo,
                        null,
                        fragment.caseKey,
                        null,
                        null,
                        null,
                        fragment.tdRef
                    )
                    val navController = fragment.navController!!
                    // The !! throws if there is no navController. The destination check stops a
                    // second quick tap, made after this screen was left, from requesting an action
                    // that NavController would reject with an exception.
                    if (navController.currentDestination?.id == R.id.nav_dashboard_details) {
                        navController.navigate(
                            ActionNavDashboardDetailsToTddfFeedback(
                                data
                            )
                        )
                    }
                }
            }
            // Download bill
            1 -> {
                fragment.bookingNo = fragment.args.dashboardListDetail.bkngNo
                var permissionGranted = false
                // On API 28 and below, storage access needs both runtime permissions. Newer
                // versions skip the check and count as granted.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    val readStorageGranted =
                        checkSelfPermission(fragment.requireActivity(), READ_EXTERNAL_STORAGE)
                    val writeStorageGranted =
                        checkSelfPermission(fragment.requireActivity(), WRITE_EXTERNAL_STORAGE)
                    permissionGranted =
                        readStorageGranted == PackageManager.PERMISSION_GRANTED && writeStorageGranted == PackageManager.PERMISSION_GRANTED
                } else {
                    permissionGranted = true
                }
                // The request with code 333 is asynchronous and its answer is not awaited, so the
                // docket load below starts whether or not access is given.
                if (!permissionGranted && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf(
                            WRITE_EXTERNAL_STORAGE,
                            READ_EXTERNAL_STORAGE,
                        ), 333
                    )
                }
                val request = RequestGetDocketUrl(
                    fragment.args.dashboardListDetail.eqryCustNo,
                    fragment.args.dashboardListDetail.eqry,
                    fragment.args.dashboardListDetail.bkngNo,
                    fragment.args.dashboardListDetail.dealerCode
                )
                val viewModel = fragment.listViewModel
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when this view is destroyed.
                viewModel.viewModelScope.launch {
                    DocketUrlLoader(
                        viewModel, request
                    ).load()
                }
            }
            // Book test drive
            2 -> {
                // The bundle is empty, so the booking screen gets no arguments from here.
                val bundle = Bundle()
                val navController = fragment.navController!!
                if (navController.currentDestination?.id == R.id.nav_dashboard_details) {
                    navController.navigate(
                        R.id.action_nav_dashboard_details_to_book_test_drive,
                        bundle,
                        null
                    )
                }
            }
            // Back
            0 -> {
                // The safe call makes Back do nothing when navController is null.
                fragment.navController?.navigateUp()
            }
            // TDDF feedback
            else -> {
                // Any action code other than 0 to 3 lands here. It needs a non-empty feedbackRef
                // and also passes typeCode and caseSubKey.
                if (fragment.feedbackRef.isNotEmpty()) {
                    val data = DataFeedbackTrigger(
                        fragment.typeCode,
                        fragment.caseNo,
                        null,
                        fragment.caseKey,
                        fragment.caseSubKey,
                        fragment.feedbackRef,
                        null,
                        null
                    )
                    val navController = fragment.navController!!
                    if (navController.currentDestination?.id == R.id.nav_dashboard_details) {
                        navController.navigate(
                            ActionNavDashboardDetailsToTddfFeedback(
                                data
                            )
                        )
                    }
                }
            }
        }
    }
}
