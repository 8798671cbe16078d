/*
 * Rewrites each outgoing OkHttp request so its URL carries the account manager's current region as
 * the "region" query parameter, and passes the request on unchanged when no region is set.
 */
package com.evtetro.sdk.services.api

import androidx.annotation.Keep
import com.evtetro.sdk.services.account.EvtetroAccountManager
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

@Keep
class RegionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val interceptorChain = chain as RealInterceptorChain
        var request = interceptorChain.request()

        if (EvtetroAccountManager.getInstance().region != null) {
            val requestBuilder = request.newBuilder()
            val requestUrlBuilder = request.url.newBuilder()
            val region = EvtetroAccountManager.getInstance().region
            // Removing first leaves exactly one region value, so an incoming ?region=a is replaced
            // rather than joined by a second one.
            requestUrlBuilder.removeAllQueryParameters("region")
            requestUrlBuilder.addQueryParameter("region", region)
            requestBuilder.url(requestUrlBuilder.toString())
            request = requestBuilder.build()
        }

        return interceptorChain.proceed(request)
    }
}
