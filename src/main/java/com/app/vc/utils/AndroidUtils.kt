/*
 * Stateless helpers for timestamps, connectivity and permission checks. @JvmStatic lets Java
 * callers reach them without going through INSTANCE.
 */
package com.app.vc.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

/** Small helpers of the call module: clock, network state and permissions. */
object AndroidUtils {
    @JvmStatic
    fun getCurrentTimeInMill(): Long = System.currentTimeMillis()

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing service, active network or capability set gives false. True means only that
        // the network claims internet access, not that a server is reachable.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetworkOnLine(context: Context): Boolean {
        // Uses the deprecated NetworkInfo path; having no active network counts as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * An empty array gives true, since all holds vacuously.
     */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
