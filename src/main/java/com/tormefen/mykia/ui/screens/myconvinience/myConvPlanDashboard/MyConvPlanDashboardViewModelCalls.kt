package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.utils.NetworkUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

// The calls the plans dashboard makes on its view model.

/** Loads the saved VIN's customer details into dashboardState, in the view model's scope. */
fun MyConvPlanDashboardViewModel.loadSavedVin() {
    viewModelScope.launch { LoadSavedVinAction(this@loadSavedVin)() }
}

/** Stores [value] under [key] in the app's preferences. */
fun MyConvPlanDashboardViewModel.saveSharedPref(key: String, value: String?) {
    SharedPreferenceManager.setStringValue(key, value)
}

fun MyConvPlanDashboardViewModel.isOnline(): Boolean = NetworkUtils.isOnline()
