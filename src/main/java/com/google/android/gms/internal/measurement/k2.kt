package com.google.android.gms.internal.measurement

import android.os.Bundle
import android.widget.TextView
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.data.network.ApiService

/**
 * Shared helpers the minifier gathered in one class: the app's [ApiService], the safe-args key
 * check, and small text joins.
 */
object k2 {

    private var apiService: ApiService? = null

    /** The app's REST service, built once from the application on first use. */
    @JvmStatic
    fun e(unit: Unit): ApiService = apiService ?: synchronized(this) {
        apiService ?: MyKiaApplication.mApplicationInstance.getApiService().also { apiService = it }
    }

    /** Safe-args check: sets the class loader of [cls] on [bundle] and tells whether it holds [key]. */
    @JvmStatic
    fun y(cls: Class<*>, bundle: Bundle, key: String): Boolean {
        bundle.classLoader = cls.classLoader
        return bundle.containsKey(key)
    }

    /** Shows [prefix] followed by [value] in [view]. */
    @JvmStatic
    fun o(prefix: String, value: String?, view: TextView) {
        view.text = prefix + value
    }

    /** A builder holding the five parts joined in order. */
    @JvmStatic
    fun k(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
