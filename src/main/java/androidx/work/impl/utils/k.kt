/*
 * Extension that registers a callback for the system's default network.
 */
@file:JvmName("k")

package androidx.work.impl.utils

import android.net.ConnectivityManager

fun ConnectivityManager.a(networkCallback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(networkCallback)
}
