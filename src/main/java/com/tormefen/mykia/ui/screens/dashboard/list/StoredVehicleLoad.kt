package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun DashboardViewModel.storedVehicleLoad() {
    // A null or empty VIN counts as absent, so it skips the customer-details load and uses the
    // phone-number lookup.
    val vinIsNotEmpty = SharedPreferenceManager.getStringValue("pref_vin")?.isNotEmpty() ?: false
    if (vinIsNotEmpty) {
        SharedPreferenceManager.getStringValue("pref_vin")?.let {
            dashboardRepository.loadCustomerDetails(it)
            salesLiveData.value = dashboardRepository.customerDetails.value
        }
    } else {
        // Without a stored VIN, look the user up by the stored phone number.
        SharedPreferenceManager.getStringValue("pref_phone")?.let {
            ownershipLiveData.value = dashboardRepository.queryNewUserByUsername(it)
        }
    }
}

/** Loads the stored customer (by VIN, else by phone) onto the sales and ownership streams. */
class DashboardSalesRequest(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storedVehicleLoad()
    }
}
