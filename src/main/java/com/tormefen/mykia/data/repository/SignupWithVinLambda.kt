package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestSignupWithVin

// k2.e yields the API service used for the call
suspend fun SignupWithVinLambda(request: RequestSignupWithVin) =
    k2.e(Unit).signupWithVin(request)
