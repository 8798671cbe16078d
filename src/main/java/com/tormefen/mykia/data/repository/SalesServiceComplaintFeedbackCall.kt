/*
 * Holds a sales or service complaint feedback request and submits it through
 * submitSalesServiceComplaint, together with CommonUtils.header, when a coroutine invokes the
 * object.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.sales_service_feedback_submit.RequestSalesServiceComplaintFeedback
import com.tormefen.mykia.utils.CommonUtils

class SalesServiceComplaintFeedbackCall(private val request: RequestSalesServiceComplaintFeedback, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    /**
     * The endpoint's reply comes back as Any?.
     */
    override suspend fun invoke(): Any? =
        with(k2.e(Unit)) {
            submitSalesServiceComplaint(
                CommonUtils.header,
                request
            )
        }

}
