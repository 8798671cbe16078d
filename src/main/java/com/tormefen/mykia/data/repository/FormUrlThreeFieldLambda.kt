/*
 * Fetches the OTD status list, sent with the form-url-encoded header.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * The three strings are passed positionally, so swapping arguments changes what is sent.
 */
suspend fun getOtdStatusList(first: String, second: String, third: String) =
    k2.e(Unit).getOtdStatusList(
        CommonUtils.getFormUrlEncodeHeader(),
        first,
        second,
        third
    )
