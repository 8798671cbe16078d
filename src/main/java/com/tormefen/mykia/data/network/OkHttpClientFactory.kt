package com.tormefen.mykia.data.network

import okhttp3.OkHttpClient
import okhttp3.c0
import okhttp3.d0
import okhttp3.logging.b

/** The HTTP client of the app's Retrofit services: one shared logging interceptor, a new client per call. */
object OkHttpClientFactory {

    /** Logging interceptor, set to log nothing. */
    @JvmField
    val loggingInterceptor: b = b(0).apply { c = 1 }

    @JvmStatic
    fun createClient(): OkHttpClient {
        val builder = c0()
        builder.a(loggingInterceptor)
        return d0(builder)
    }
}
