/*
 * Holds survey screen state as LiveData fields and plain properties, and builds Retrofit services
 * for ApiInterface. Construction first creates a lenient Gson, then an OkHttpClient with 60-second
 * connect, read and write timeouts. Both apiService and buildApi reuse that client and Gson. No
 * request is made here; the fields only hold values that other code sets and observes.
 */
package com.tormefen.vc.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.vc.utils.ApiInterface
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class SurveyViewModel : ViewModel() {

     var token: String? = null

     val surveyResult = MutableLiveData<Any?>()
    val errorMessage = MutableLiveData<Any?>()
    val loading = MutableLiveData<Any?>()
    val submitStatus = MutableLiveData<Any?>()
    val surveyList = MutableLiveData<Any?>()
     var userId: String? = null
    var surveyCode: String? = null
    var language: String? = null
    /**
     * isSubmitting is observable and starts false, while isBusy is a plain flag that no observer
     * is told about.
     */
    val isSubmitting = MutableLiveData<Boolean>(false)
    var isBusy = false
    var  email : String? = null


    /**
     * Lenient mode lets Gson accept JSON that strict parsing would reject, such as unquoted names.
     */
    private val gson = GsonBuilder().apply {
            setLenient()
    }.create()

    private lateinit var builtclient: OkHttpClient

    init {
        // Client with timeouts and body logging; it is passed to Retrofit for apiService
        val client = OkHttpClient().newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        client.addInterceptor(HttpLoggingInterceptor().apply {
            // With level NONE the interceptor logs nothing, neither headers nor bodies.
            level = HttpLoggingInterceptor.Level.NONE
        })

        builtclient = client.build()
    }

    /**
     * Property initializers run in declaration order, so gson and the init block must stay above
     * this. Retrofit uses builtclient from the init block.
     */
    private val apiService: ApiInterface =
        Retrofit.Builder()
            .baseUrl(System.getProperty("mykia.survey.url", "https://survey-api.example/"))
            .client(builtclient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiInterface::class.java)

    /**
     * Creates a separate service for another host with the same client and Gson. Retrofit throws
     * if a base URL with a path does not end in a slash.
     */
    fun buildApi(baseUrl: String):ApiInterface  {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builtclient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiInterface::class.java)
    }
}
