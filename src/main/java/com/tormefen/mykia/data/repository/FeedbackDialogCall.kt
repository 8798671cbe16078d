/*
 * Packages a feedback submission as a suspend lambda, so callers run it inside a coroutine and get
 * back the raw service result as Any.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.RequestFeedbackDialogService
import com.tormefen.mykia.utils.CommonUtils

class FeedbackDialogCall(private val feedback: RequestFeedbackDialogService, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // The stored feedback object is sent unchanged, together with freshly built headers.
        return apiService.submitFeedback(
            headers = CommonUtils.getHeader(),
            request = feedback
        )
    }
}
