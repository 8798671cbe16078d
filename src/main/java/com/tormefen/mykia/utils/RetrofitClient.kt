package com.tormefen.mykia.utils

import okhttp3.c0
import okhttp3.d0
import okhttp3.logging.b

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * This getter builds a new Retrofit and HTTP client on every read; nothing is cached.
     */
    @JvmStatic
    fun getInstance(): Retrofit = instance

    @get:JvmName("instanceProperty")
    val instance: Retrofit
        get() {
            val loggign = b(0)
            loggign.c = 1

            val httpClient = c0()
            httpClient.a(loggign)

            val client = d0(httpClient)

            return Retrofit.Builder()
                    .baseUrl(System.getProperty("mykia.service.url", "https://service.example/api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
        }
}
