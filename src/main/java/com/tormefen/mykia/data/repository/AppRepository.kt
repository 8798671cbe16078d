package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.ls.RequestGetLsList
import com.tormefen.mykia.data.network.model.response.ResponseGetVehicles
import javax.inject.Inject

/**
 * Repository the live-stream view model is injected with.
 */
class AppRepository @Inject constructor() {

    /** Live streams of the request (service/vcConference/getLsList) with the given headers. */
    suspend fun getLsList(header: Map<String, String?>, body: RequestGetLsList): ResponseGetVehicles =
        k2.e(Unit).getLsList(header, body)
}
