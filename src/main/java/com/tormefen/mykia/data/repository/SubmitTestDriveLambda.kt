package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestSubmitTestDrive
import com.tormefen.mykia.utils.CommonUtils

// k2.e yields the API service used for the call
suspend fun submitTestDriveLambda(request: RequestSubmitTestDrive) = k2.e(Unit).submitTestDrive(CommonUtils.getHeader(), request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class SubmitTestDriveLambda(private val request: RequestSubmitTestDrive, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = submitTestDriveLambda(request)
}
