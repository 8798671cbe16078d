/*
 * Registers a guest by mobile, passing only the request with no CommonUtils header.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestSignupWithMobile

suspend fun guestSignup(requestSignupWithMobile: RequestSignupWithMobile) =
    k2.e(Unit).guestSignup(requestSignupWithMobile)
