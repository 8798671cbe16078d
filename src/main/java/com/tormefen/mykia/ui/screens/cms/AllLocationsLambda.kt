/*
 * Runs as a suspend block that is handed a CoroutineScope. It publishes Loading on
 * allLocationsEvent, then overwrites it with what com.bumptech.glide.d.P returns for an
 * AllLocationListCall built from the location-list request.
 */
package com.tormefen.mykia.ui.screens.cms

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.cms_get_All_locations.RequestAllLocationList
import com.tormefen.mykia.data.repository.AllLocationListCall
import kotlinx.coroutines.CoroutineScope

class AllLocationsLambda(
    val viewModel: CmsViewModel,
    val request: RequestAllLocationList
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is set first, so observers see it before the result replaces it.
        viewModel.allLocationsEvent.value = Resource.Loading
        viewModel.allLocationsEvent.value = com.bumptech.glide.d.P(AllLocationListCall(request, null))
    }
}
