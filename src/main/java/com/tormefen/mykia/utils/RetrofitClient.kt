/*
 * Supplies a Retrofit client with Gson conversion and an OkHttp client whose logging level is
 * NONE. The base URL comes from the mykia.service.url system property when it is set.
 */
package com.tormefen.mykia.utils

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    @JvmStatic
    fun getInstance(): Retrofit = instance

    /**
     * No backing field, so each access builds a new OkHttpClient and Retrofit. The JVM name avoids
     * a getter clash with getInstance().
     */
    @get:JvmName("instanceProperty")
    val instance: Retrofit
        get() {
            val loggign = HttpLoggingInterceptor()
            loggign.level = HttpLoggingInterceptor.Level.NONE

            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor(loggign)

            val client = httpClient.build()

            return Retrofit.Builder()
                    .baseUrl(System.getProperty("mykia.service.url", "https://service.example/api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
        }
}
