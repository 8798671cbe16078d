/*
 * Publishes one keyed request on the view model's booking event: Loading first, then the result;
 * getVehicleVariants passes a model id.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlEncodedCoroutine

class FetchByKeyLambda(
    private val viewModel: BookMyKiaViewModel,
    private val key: Int
) {
    suspend operator fun invoke() {
        viewModel._bookingEvent.value = Resource.Loading
        viewModel._bookingEvent.value = com.bumptech.glide.d.P(FormUrlEncodedCoroutine(key, null))
    }
}
