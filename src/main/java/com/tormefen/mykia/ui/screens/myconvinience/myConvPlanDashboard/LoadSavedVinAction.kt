/*
 * Loads customer details for the VIN stored under "pref_vin" and copies the repository's
 * customerDetails value into dashboardState. A missing or empty stored VIN leaves the state
 * untouched.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import com.tormefen.mykia.utils.SharedPreferenceManager

internal class LoadSavedVinAction(private val viewModel: MyConvPlanDashboardViewModel) {

    suspend operator fun invoke() {
        val strVin = SharedPreferenceManager.getStringValue("pref_vin")
        if (!strVin.isNullOrEmpty()) {
            val vin: String? = SharedPreferenceManager.getStringValue("pref_vin")
            if (vin != null) {
                viewModel.planRepository.loadCustomerDetails(vin)
                // customerDetails is read only after the suspend load returns, so it holds
                // whatever value is current at that moment.
                viewModel.dashboardState.value = viewModel.planRepository.customerDetails.value
            }
        }
    }
}
