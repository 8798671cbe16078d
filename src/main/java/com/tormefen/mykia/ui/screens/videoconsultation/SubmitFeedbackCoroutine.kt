/*
 * Submits feedback and sets viewModel.dataLiveData to Resource.Loading, then to
 * repository.submitFeedback's result. Because the class is itself a suspend function of
 * CoroutineScope, an instance can be passed straight to launch. The scope argument and the
 * completion parameter are ignored.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestVcFeedback

internal class SubmitFeedbackCoroutine(
        private val viewModel: VideoConsultationViewModel,
        private val feedback: RequestVcFeedback,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Run as the block of a launch (the view model starts it this way). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.dataLiveData.value = Resource.Loading
        viewModel.dataLiveData.value = viewModel.repository.submitFeedback(feedback)
    }
}
