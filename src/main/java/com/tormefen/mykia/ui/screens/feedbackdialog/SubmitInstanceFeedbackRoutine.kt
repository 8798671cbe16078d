package com.tormefen.mykia.ui.screens.feedbackdialog

import com.tormefen.mykia.data.network.model.request.instancefeedback.RequestInstanceFeedbackAnswer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that sends the instant-feedback answers; the result arrives in
 * submitAnswerStateView. continuation is unused, as in the other routines built this way.
 */
internal class SubmitInstanceFeedbackRoutine(
    private val viewModel: FeedbackViewModel,
    private val request: RequestInstanceFeedbackAnswer,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitInstanceFeedback(request)
    }
}
