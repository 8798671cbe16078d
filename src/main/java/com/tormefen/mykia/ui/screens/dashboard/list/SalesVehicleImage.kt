package com.tormefen.mykia.ui.screens.dashboard.list

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaViewModel
import com.tormefen.mykia.ui.screens.bookmykia.getVehicleImage
import kotlinx.coroutines.launch

/** The vehicle-image result, under the name the sales list observes. */
val BookMyKiaViewModel.observableDealerSelectedEvent get() = dealerSelectedEvent

/** Starts the vehicle-image fetch for [encodedPath]; the result arrives on [observableDealerSelectedEvent]. */
fun BookMyKiaViewModel.fetchVehicleImage(encodedPath: String) {
    viewModelScope.launch { getVehicleImage(encodedPath) }
}
