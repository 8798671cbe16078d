/*
 * Stores itself in a companion field on creation so other code can reach it statically. It also
 * registers one lifecycle handler, initializes the Evtetro SDK and enables WebView debugging in
 * debuggable builds. It builds Retrofit ApiService clients for three base URLs and lazily creates
 * one shared MyKiaDatabase under a lock. getAppDatabase reads mApplicationInstance, so it only
 * works after onCreate has run.
 */
package com.tormefen.mykia.core

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.webkit.WebView
import com.bumptech.glide.c
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.OkHttpClientFactory
import com.tormefen.mykia.data.persisitence.MyKiaDatabase
import com.tormefen.mykia.utils.AppLifecycleHandler
import com.tormefen.mykia.utils.LifeCycleDelegate
import com.evtetro.sdk.maps.Evtetro
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MyKiaApplication : Application(), LifeCycleDelegate {

    override fun onCreate() {
        super.onCreate()
        // Set first so that getAppDatabase and isInitialized see the instance from here on.
        mApplicationInstance = this
        registerLifecycleHandler(AppLifecycleHandler(this))
        Evtetro.getInstance(this)
        // A nonzero AND means the debuggable bit is set in the manifest flags.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * Both LifeCycleDelegate callbacks are empty, so going to foreground or background does
     * nothing here.
     */
    override fun onAppForegrounded() {

    }

    override fun onAppBackgrounded() {

    }

    /**
     * The same handler object is registered as activity callbacks and as component callbacks.
     */
    private fun registerLifecycleHandler(lifeCycleHandler: AppLifecycleHandler) {
        registerActivityLifecycleCallbacks(lifeCycleHandler)
        registerComponentCallbacks(lifeCycleHandler)

    }

    /**
     * Every call builds a new OkHttp client and Retrofit instance, with nothing cached. The base
     * URL comes from a system property, or the default when it is unset.
     */
    fun getApiService(): ApiService {

        val interceptor = OkHttpClientFactory.loggingInterceptor
        val client =  OkHttpClientFactory.createClient()

        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("mykia.api.url", "https://app-api.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(ApiService::class.java)
    }

    /**
     * Same pattern as getApiService, but with the driver base URL property.
     */
    fun getDriverApiService(): ApiService {

        val interceptor = OkHttpClientFactory.loggingInterceptor
        val client =  OkHttpClientFactory.createClient()

        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("mykia.driver.url", "https://driver-qa.example/pickupdrop/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(ApiService::class.java)
    }

    /**
     * Same pattern again, with the maps base URL property.
     */
    fun getDirectionApiService(): ApiService {

        val interceptor = OkHttpClientFactory.loggingInterceptor
        val client =  OkHttpClientFactory.createClient()

        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("mykia.maps.url", "https://maps.googleapis.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(ApiService::class.java)
    }

    fun getAppDatabase(): MyKiaDatabase {
        val context: Context = mApplicationInstance
        // Builds the database on first use and stores it for later calls
        return MyKiaDatabase.INSTANCE ?: synchronized(MyKiaDatabase.LOCK) {
            // Checking again inside the lock means a thread that waited returns the database
            // another thread just built, so only one is created.
            MyKiaDatabase.INSTANCE?.let { return it }
            val builder = c.m(context.applicationContext, MyKiaDatabase::class.java, "db_my_kia")
            builder.l = false
            builder.m = true
            builder.i = MyKiaDatabase.BUILDER_SETTING
            val database = builder.b() as MyKiaDatabase
            // Stored before returning so later calls take the fast path without locking.
            MyKiaDatabase.INSTANCE = database
            database
        }
    }

    /**
     * The getter builds a new ApiService on each access. JvmName keeps it from clashing with
     * getDriverApiService() on the JVM.
     */
    @get:JvmName("driverApiServiceProperty")
    val driverApiService: ApiService
        get() = getDriverApiService()

    /** The database, as the repositories read it. */
    @get:JvmName("appDatabaseProperty")
    val appDatabase: MyKiaDatabase
        get() = getAppDatabase()

    companion object {
        lateinit var mApplicationInstance: MyKiaApplication

        // Lets callers test first, since reading mApplicationInstance before onCreate throws
        // UninitializedPropertyAccessException.
        fun isInitialized() = ::mApplicationInstance.isInitialized
    }
}
