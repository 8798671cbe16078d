/*
 * Sets Loading on the payment event first, then replaces it with the repository result for the
 * three codes.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource

internal suspend fun BookMyKiaViewModel.fetchBookingData(
    stateId: Int,
    pinCode: Int,
    cityId: Int
) {
    _paymentEvent.value = Resource.Loading
    _paymentEvent.value = dealerRepository.fetchByTripleCode(
        stateId, pinCode, cityId
    )
}
