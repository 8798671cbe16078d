/*
 * Asks the system connectivity service, reached through the application instance, whether the
 * currently active network offers internet capability.
 */
package com.tormefen.mykia.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.tormefen.mykia.core.ApplicationHolder

object NetworkUtils {

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isOnline(): Boolean {
        val manager = ApplicationHolder.getInstance()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // No active network gives null capabilities here, which counts as offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
