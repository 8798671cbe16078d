package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestSubmitTestDrive
import com.tormefen.mykia.utils.CommonUtils

// k2.e yields the API service used for the call
suspend fun SubmitTestDriveLambda(request: RequestSubmitTestDrive) = k2.e(Unit).submitTestDrive(CommonUtils.getHeader(), request)
