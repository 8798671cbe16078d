/*
 * Passes first, second and third in order, after CommonUtils.getFormUrlEncodeHeader(), to
 * getServiceCalculatorVariants.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

suspend fun formUrlRequestLambda(first: String, second: String, third: String) =
    k2.e(Unit).getServiceCalculatorVariants(CommonUtils.getFormUrlEncodeHeader(), first, second, third)
