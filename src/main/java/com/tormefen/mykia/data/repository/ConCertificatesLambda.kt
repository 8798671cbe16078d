/*
 * Sends req unchanged to downloadConvCertificate, with the header from CommonUtils.getHeader(),
 * and returns its result.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestConCertificates
import com.tormefen.mykia.utils.CommonUtils

suspend fun conCertificatesLambda(req: RequestConCertificates) =
    k2.e(Unit).downloadConvCertificate(CommonUtils.getHeader(), req)
