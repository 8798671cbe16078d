/*
 * Forwards all seven arguments, in order and unchanged, after
 * CommonUtils.getFormUrlEncodeHeader(), to sendInvoiceMail; fourth is the only Long.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

suspend fun fullParamsRequestLambda(
    first: String,
    second: String,
    third: String,
    fourth: Long,
    fifth: String,
    sixth: String,
    seventh: String
) = k2.e(Unit).sendInvoiceMail(CommonUtils.getFormUrlEncodeHeader(), first, second, third, fourth, fifth, sixth, seventh)
