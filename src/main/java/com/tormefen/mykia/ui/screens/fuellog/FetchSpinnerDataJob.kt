package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlEncodeOneStringRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that fetches the codes of [groupName] (the fuel-filled categories) and posts
 * Loading, then the result, to statusCodes.
 */
class FetchSpinnerDataJob(
    private val viewModel: FuelLogViewModel,
    private val groupName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.statusCodes.value = Resource.Loading
        viewModel.statusCodes.value = com.bumptech.glide.d.P(FormUrlEncodeOneStringRequest(groupName))
    }
}
