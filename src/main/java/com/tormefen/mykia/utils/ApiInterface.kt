/*
 * Retrofit declarations for two POST calls on video consultation endpoints. Each suspend call
 * takes caller-built headers as a map plus a JSON-serialised body, and returns the parsed response
 * or throws on an HTTP error or network failure.
 */
package com.tormefen.mykia.utils

import com.tormefen.mykia.data.network.model.request.vc.RequestStartVC
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcStart
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummary
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiInterface {
    /**
     * Only this call adds a fixed JSON Content-Type header; entries from the header map are sent
     * alongside it.
     */
    @Headers("Content-Type: application/json")
    @POST("service/vcConference/updateVcStatus")
    suspend fun getVCStart(
        @HeaderMap header: Map<String,String>,
        @Body requestStartVc: RequestStartVC
    ):ResponseGetVcStart

    @POST("service/vcConference/vcSummary")
    suspend fun getVCSummary(
        @HeaderMap header: Map<String,String>,
        @Body requestVCSummary: RequestVCSummary
    ):ResponseGetVcSummary
}
