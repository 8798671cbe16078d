package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.utils.CommonUtils

/**
 * Same header-then-request shape as most other calls in this package.
 */
suspend fun emptyCart(requestEmptyCart: RequestEmptyCart) =
    k2.e(Unit).emptyCart(CommonUtils.getHeader(), requestEmptyCart)
