/*
 * Without a stored pref_vin nothing is posted; otherwise customer details load before
 * customerDetail is copied into liveData.
 */
package com.tormefen.mykia.ui.screens.evhc

import com.tormefen.mykia.utils.SharedPreferenceManager

suspend fun EvhcReportViewModel.loadEvhcByVin() {
    val vin = SharedPreferenceManager.getStringValue("pref_vin")
    vin?.let {
        dataRepository.loadCustomerDetails(vin)
        liveData.value = dataRepository.customerDetail.value
    }
}
