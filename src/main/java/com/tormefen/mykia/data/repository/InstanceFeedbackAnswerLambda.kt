/*
 * Passes req unchanged to submitServiceFeedback with the header from CommonUtils.getHeader() and
 * returns whatever that suspend call returns.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.instancefeedback.RequestInstanceFeedbackAnswer
import com.tormefen.mykia.utils.CommonUtils

suspend fun instanceFeedbackAnswerLambda(req: RequestInstanceFeedbackAnswer) =
    k2.e(Unit).submitServiceFeedback(CommonUtils.getHeader(), req)
