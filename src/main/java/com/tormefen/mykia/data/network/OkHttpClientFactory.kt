package com.tormefen.mykia.data.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** The HTTP client of the app's Retrofit services: one shared logging interceptor, a new client per call. */
object OkHttpClientFactory {

    /** Logging interceptor, set to log nothing. */
    @JvmField
    val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    @JvmStatic
    fun createClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }
}
