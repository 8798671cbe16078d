/*
 * Handles a tap on a dashboard sales row, with the action fixed at construction by choice. Choice
 * 0 only shows a snackbar, and 1 opens the sales order details screen. Any other value starts a
 * docket download. That path stores the booking number on the fragment as selectedFilter, which
 * the docket observer later uses to name the PDF. It then asks for legacy storage permissions on
 * Android 9 and below, and calls the list view model for the docket URL.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestGetDocketUrl
import com.tormefen.mykia.data.network.model.response.getdashboarddetails.DataGetDashboardDetails
import com.tormefen.mykia.utils.CommonUtils

class DashboardItemClickHandler(
    private val dashboardListSalesFragment: DashboardListSalesFragment,
    private val choice: Int) : (DataGetDashboardDetails) -> Unit {

    override operator fun invoke(salesOrderItem: DataGetDashboardDetails) {
        when (choice) {
            0 -> {
                CommonUtils.showSnackbar(dashboardListSalesFragment,"Invoice Download in in process...")
            }
            1 -> {
                // Navigates only while the sales ownership screen is current, because the
                // generated action starts there; the navigation library throws when an action is
                // invoked from a destination that does not define it.
                if (dashboardListSalesFragment.navController.currentDestination?.id == R.id.nav_dashboard_sales_ownership) {
                    val action =
                        DashboardListSalesFragmentDirections.actionNavDashboardSalesOwnershipToSalesOrderDetailsFragment(
                            salesOrderItem
                        )
                    dashboardListSalesFragment.navController.navigate(action)
                }
            }
            else -> {
                //Download Docket
                dashboardListSalesFragment.selectedFilter =
                    salesOrderItem.bkngNo

                // Starts true, so on Android 10 and above, where no check runs, nothing is
                // requested.
                var permission = true
                //Storage Permission
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    permission =
                        (ContextCompat.checkSelfPermission(dashboardListSalesFragment.requireActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE) ==
                                PackageManager.PERMISSION_GRANTED
                                &&
                                ContextCompat.checkSelfPermission(dashboardListSalesFragment.requireActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                PackageManager.PERMISSION_GRANTED)
                }

                if (!permission) {
                    // The request is not awaited, so the docket URL fetch below runs whether or
                    // not permission is granted; 333 is the request code the permission result
                    // will carry.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        // Request storage permissions when not yet granted
                        ActivityCompat.requestPermissions(
                            dashboardListSalesFragment.requireActivity(),
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            333
                        )
                    }
                }
                val requestGetDocketUrl = RequestGetDocketUrl(
                    salesOrderItem.eqryCustNo,
                    salesOrderItem.eqry,
                    salesOrderItem.bkngNo,
                    salesOrderItem.dealerCode
                )

                dashboardListSalesFragment.listViewModel.fetchDocketUrl(requestGetDocketUrl)
            }
        }
    }
}
