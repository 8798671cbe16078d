/*
 * Publishes Loading on toastEvent, then replaces it with the result of a call made with a
 * SingleIntCall wrapping the vehicle index and null.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.SingleIntCall

suspend fun CheckPriceViewModel.fetchQuote(vehicleIndex: Int) {
    toastEvent.value = Resource.Loading
    val result = com.bumptech.glide.d.P(SingleIntCall(vehicleIndex, null))
    toastEvent.value = result
}
