package com.tormefen.mykia.screens.home.ui.fuellog

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.FuelLogHistoryToEditAction
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.fuellog.fuelloglist.GetFuelLogListData
import com.tormefen.mykia.ui.screens.fuellog.FetchFuelLogDetailJob
import kotlinx.coroutines.launch

// mode 0 receives a fuel log id and launches a job for it; any other mode receives an item and opens its edit screen
class FuelLogCallback(private val fragment: FuelLogFragment, private val mode: Int) : (Any) -> Unit {
    /**
     * The argument type depends on the mode: a String id for mode 0 and a GetFuelLogListData
     * otherwise. Any other type throws ClassCastException.
     */
    override fun invoke(fuellogId: Any) {
        when (mode) {
            0 -> {
                fragment.viewModel.viewModelScope.launch(block = FetchFuelLogDetailJob(fragment.viewModel, fuellogId as String, null))
            }
            else -> {
                val data = fuellogId as GetFuelLogListData
                val currentDestination = fragment.navController.currentDestination
                // Navigation only starts from the history destination, so taps made after leaving
                // it do nothing.
                if (currentDestination?.id == R.id.nav_fuelLogHistoryFragment) {
                    fragment.navController.navigate(FuelLogHistoryToEditAction(
                        data
                    ))
                }
            }
        }
    }
}
