/*
 * Sets Loading on the loading event, then stores the d.P result for a SingleIntCall of the region
 * id.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.SingleIntCall

internal suspend fun BookMyKiaViewModel.fetchSingleItem(regionId: Int) {
    _loadingEvent.value = Resource.Loading
    _loadingEvent.value = com.bumptech.glide.d.P(SingleIntCall(regionId, null))
}
