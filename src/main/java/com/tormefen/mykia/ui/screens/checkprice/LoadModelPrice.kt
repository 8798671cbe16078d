/*
 * Coroutine body that, for one model id, shows Loading on successEvent and then stores d.P's
 * result for FormUrlEncodedCoroutine(modelId, null).
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlEncodedCoroutine

class LoadModelPrice(private val viewModel: CheckPriceViewModel, private val modelId: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched as the coroutine body: viewModelScope.launch(block = ...).
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * invoke ignores its scope and only calls this, so run can also be called from any coroutine.
     */
    suspend fun run() {
        viewModel.successEvent.value = Resource.Loading;
        viewModel.successEvent.value = com.bumptech.glide.d.P(FormUrlEncodedCoroutine(modelId, null));
    }
}
