/*
 * Holds dealer and user details in nullable fields that callers set, exposes LiveData for the
 * response, validity, enabled state and messages, and builds one Retrofit ApiInterface per
 * ViewModel instance on a lenient Gson converter and an OkHttp client.
 */
package com.tormefen.vc.validateDealer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.vc.utils.ApiInterface
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ValidateDealerViewModel : ViewModel() {

    var dealerName : String? = null
    var dealerCode : String? = null
    var dealerPhone : String? = null
    var dealerAddress : String? = null
    var dealerCity : String? = null
    var dealerState : String? = null
    var dealerZip : String? = null
    var dealerCountry : String? = null
    var dealerId : String? = null
    var authToken : String? = null
    var brand : String? = null
    var region : String? = null
    var email : String? = null
    var phoneNumber : String? = null

    /**
     * Typed as Any, so observers must cast whatever value is posted.
     */
    val responseLiveData = MutableLiveData<Any>()
    /**
     * Starts false, while enabledLiveData starts true, so observers first see an invalid but
     * enabled state.
     */
    val validLiveData = MutableLiveData<Boolean>(false)
    val enabledLiveData = MutableLiveData<Boolean>(true)
    val messageLiveData = MutableLiveData<Any>()

    /**
     * Lenient parsing lets Gson accept slightly malformed JSON instead of throwing.
     */
    private val gson = GsonBuilder()
        .setLenient()
        .create()

    // Attached to the Retrofit instance below
    private val client = OkHttpClient().newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor().apply {
            // NONE makes the interceptor log nothing.
            level = HttpLoggingInterceptor.Level.NONE
        })
        .build()

    /**
     * The base URL comes from a JVM system property and falls back to the default when the
     * property is unset; Retrofit requires it to end in a slash.
     */
    val apiService: ApiInterface = Retrofit.Builder()
        .baseUrl(System.getProperty("mykia.dealer.url", "https://dealer-api.example/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ApiInterface::class.java)
}
