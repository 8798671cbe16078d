/*
 * Calls getServiceFeedbackQuestions with only the header from
 * CommonUtils.getFormUrlEncodeHeader(), returning its result.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

suspend fun formUrlNoArgWithHeaderLambda() =
    k2.e(Unit).getServiceFeedbackQuestions(CommonUtils.getFormUrlEncodeHeader())
