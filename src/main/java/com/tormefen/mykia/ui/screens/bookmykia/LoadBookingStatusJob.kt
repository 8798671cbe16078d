/*
 * Marks the success event Loading, then replaces it with the repository result for the city and
 * branch.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource

internal suspend fun BookMyKiaViewModel.loadBookingStatus(
    cityId: Int,
    branchId: Int
) {
    _successEvent.value = Resource.Loading
    _successEvent.value = dealerRepository.loadByIds(
        cityId, branchId
    )
}
