/*
 * Adds an analytics header to every request sent through the client. The interceptor copies the
 * request's headers, sets x-sa from the shared API configuration's current location and navigation
 * flag, and sends the rebuilt request down the chain.
 */
package com.evtetro.sdk.services.api

import androidx.annotation.Keep
import com.evtetro.sdk.services.utils.ApiCallHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

@Keep
class AnalyticsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // set replaces any existing x-sa value instead of adding a second one.
        val headers = original.headers.newBuilder()
            .set("x-sa", ApiCallHelper.getAnalyticsHeader(EvtetroApiConfiguration.getInstance().location, EvtetroApiConfiguration.getInstance().isNavigating))
            .build()
        val request = original.newBuilder()
            .headers(headers)
            .build()
        return chain.proceed(request)
    }

}
