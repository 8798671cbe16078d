/*
 * Opens the view-details screen for a dashboard item, choosing the item type from the kind given
 * at construction: 0 for AscInfo, 1 for BatteryInfo, 2 for ScratchCareInfo, and any other value
 * for TyreInfo. Each branch passes the item's invoice number and a module tag naming its source to
 * the same navigation action. When the invoice number is null, it shows a snackbar instead. The
 * private navigateFromFragment extension copies those two arguments into a Bundle and navigates
 * only while the accessories details screen is still current.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.os.Bundle
import androidx.navigation.NavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.AscInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.BatteryInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.ScratchCareInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.TyreInfo
import com.tormefen.mykia.utils.CommonUtils

/**
 * kind must match the runtime type of every item passed to invoke, or the cast there throws
 * ClassCastException.
 */
class ViewDetailsNavigator(
    private val fragment: DashboardAccessoriesDetailsFragment,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val ascInfo = p1 as AscInfo
                if (ascInfo.ascdInvoiceNo != null) {
                    val ascdInvoiceNo = ascInfo.ascdInvoiceNo
                    // The coming_from_module value is the only thing besides the item type that
                    // differs among the four branches. The details screen receives it under that
                    // key next to acc_invoice_no.
                    val args = hashMapOf<String, Any>("coming_from_module" to "accessories_viewdetail")
                    if (ascdInvoiceNo == null) {
                        throw IllegalArgumentException("Argument \"acc_invoice_no\" is marked as non-null but was passed a null value.")
                    }
                    args["acc_invoice_no"] = ascdInvoiceNo
                    fragment.navController.navigateFromFragment(
                        R.id.nav_dashboard_accesories_details,
                        R.id.action_nav_dashboard_accesories_details_to_nav_dashboard_view_details,
                        args
                    )
                } else {
                    CommonUtils.showSnackbar(fragment, "Delivery time is not available")
                }
            }
            1 -> {
                val batteryInfo = p1 as BatteryInfo
                if (batteryInfo.ascdInvoiceNo != null) {
                    val ascdInvoiceNo = batteryInfo.ascdInvoiceNo
                    val args = hashMapOf<String, Any>("coming_from_module" to "battery_viewdetail")
                    if (ascdInvoiceNo == null) {
                        throw IllegalArgumentException("Argument \"acc_invoice_no\" is marked as non-null but was passed a null value.")
                    }
                    args["acc_invoice_no"] = ascdInvoiceNo
                    fragment.navController.navigateFromFragment(
                        R.id.nav_dashboard_accesories_details,
                        R.id.action_nav_dashboard_accesories_details_to_nav_dashboard_view_details,
                        args
                    )
                } else {
                    CommonUtils.showSnackbar(fragment, "Delivery time is not available")
                }
            }
            2 -> {
                val scratchCareInfo = p1 as ScratchCareInfo
                if (scratchCareInfo.ascdInvoiceNo != null) {
                    val ascdInvoiceNo = scratchCareInfo.ascdInvoiceNo
                    val args = hashMapOf<String, Any>("coming_from_module" to "smartcare_viewdetail")
                    if (ascdInvoiceNo == null) {
                        throw IllegalArgumentException("Argument \"acc_invoice_no\" is marked as non-null but was passed a null value.")
                    }
                    args["acc_invoice_no"] = ascdInvoiceNo
                    fragment.navController.navigateFromFragment(
                        R.id.nav_dashboard_accesories_details,
                        R.id.action_nav_dashboard_accesories_details_to_nav_dashboard_view_details,
                        args
                    )
                } else {
                    CommonUtils.showSnackbar(fragment, "Delivery time is not available")
                }
            }
            else -> {
                val tyreInfo = p1 as TyreInfo
                if (tyreInfo.ascdInvoiceNo != null) {
                    val ascdInvoiceNo = tyreInfo.ascdInvoiceNo
                    val args = hashMapOf<String, Any>("coming_from_module" to "tyre_viewdetail")
                    if (ascdInvoiceNo == null) {
                        throw IllegalArgumentException("Argument \"acc_invoice_no\" is marked as non-null but was passed a null value.")
                    }
                    args["acc_invoice_no"] = ascdInvoiceNo
                    fragment.navController.navigateFromFragment(
                        R.id.nav_dashboard_accesories_details,
                        R.id.action_nav_dashboard_accesories_details_to_nav_dashboard_view_details,
                        args
                    )
                } else {
                    CommonUtils.showSnackbar(fragment, "Delivery time is not available")
                }
            }
        }
    }
}

// Navigates only while the given destination is the current one.
private fun NavController.navigateFromFragment(
    currentDestinationId: Int,
    actionId: Int,
    args: HashMap<String, Any>
) {
    // Checking the current destination makes a repeated call do nothing once navigation has left
    // this screen. Without the check, the new destination would be asked for an action it may not
    // have, which the navigation library rejects with an exception.
    if (currentDestination?.id == currentDestinationId) {
        val bundle = Bundle()
        // Only these two keys reach the Bundle, both stored as strings; any other entry in args is
        // dropped.
        if (args.containsKey("coming_from_module")) {
            bundle.putString("coming_from_module", args["coming_from_module"] as String?)
        }
        if (args.containsKey("acc_invoice_no")) {
            bundle.putString("acc_invoice_no", args["acc_invoice_no"] as String?)
        }
        // Null NavOptions leaves the action's own options from the navigation graph in effect.
        navigate(actionId, bundle, null)
    }
}
