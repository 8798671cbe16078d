/*
 * Sets errorEvent to Loading, then replaces it with sessionRepository.getVehicleImage's result for
 * searchIn.
 */
package com.tormefen.mykia.ui.screens.dashboard.bookinghistory

import com.tormefen.mykia.data.network.model.Resource

suspend fun BookingHistoryViewModel.LoadHistoryCoroutine(searchIn: String) {
    errorEvent.value = Resource.Loading
    errorEvent.value = sessionRepository.getVehicleImage(searchIn)
}
