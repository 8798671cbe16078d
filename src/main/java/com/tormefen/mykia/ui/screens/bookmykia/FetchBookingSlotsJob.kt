/*
 * Marks the navigation event Loading, then overwrites it with what fetchByThreeIds returns for the
 * pin code, city and branch.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource

internal suspend fun BookMyKiaViewModel.fetchBookingSlots(
    pinCode: Int,
    cityId: Int,
    branchId: Int
) {
    _navigationEvent.value = Resource.Loading
    _navigationEvent.value = dealerRepository.fetchByThreeIds(
        pinCode, cityId, branchId
    )
}
