/*
 * Wraps VC survey creation as a suspend lambda that submits the stored RequestVcFeedback with the
 * CommonUtils header; each invoke sends a fresh request and returns its response.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.vc.RequestVcFeedback
import com.tormefen.mykia.utils.CommonUtils

class VcFeedbackRequest(
    private val feedback: RequestVcFeedback, completion: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        return api.createVcSurvey(CommonUtils.header, feedback)
    }
}
