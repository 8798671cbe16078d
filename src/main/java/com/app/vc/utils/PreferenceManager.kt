package com.app.vc.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The call module's stored settings: user type, base URL of the call back end and the estimate
 * token. [init] binds it to the app's preferences; before that the values live in memory.
 */
class PreferenceManager {
    companion object {
        private const val KEY_USER_TYPE = "vc_user_type"
        private const val KEY_BASE_URL = "vc_base_url"
        private const val KEY_ESTIMATE_TOKEN = "vc_estimate_token"
        private var prefs: SharedPreferences? = null
        private val memory = HashMap<String, String?>()

        @JvmStatic
        fun init(context: Context) {
            prefs = context.applicationContext.getSharedPreferences("vc_preferences", Context.MODE_PRIVATE)
        }

        private fun get(key: String): String? = prefs?.getString(key, null) ?: memory[key]

        private fun put(key: String, value: String?) {
            memory[key] = value
            prefs?.edit()?.putString(key, value)?.apply()
        }

        @JvmStatic
        fun getuserType(): String? = get(KEY_USER_TYPE)

        @JvmStatic
        fun setuserType(value: String?) = put(KEY_USER_TYPE, value)

        @JvmStatic
        fun getBaseUrl(): String? = get(KEY_BASE_URL)

        @JvmStatic
        fun setBaseUrl(value: String?) = put(KEY_BASE_URL, value)

        @JvmStatic
        fun getEstimateToken(): String? = get(KEY_ESTIMATE_TOKEN)

        @JvmStatic
        fun setEstimateToken(value: String?) = put(KEY_ESTIMATE_TOKEN, value)
    }
}
