/*
 * Fetches part payment history by wrapping number and contractNo in a RequestPaymentHistory, sent
 * with the standard header.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.partpaymenthistory.RequestPaymentHistory
import com.tormefen.mykia.utils.CommonUtils

/**
 * The arguments go to RequestPaymentHistory in this order.
 */
suspend fun getPartPaymentHistory(number: String, contractNo: String) =
    k2.e(Unit).getPartPaymentHistory(
        CommonUtils.getHeader(),
        RequestPaymentHistory(number, contractNo)
    )
