/*
 * Extension wrappers that pass straight through to the platform methods: capability lookup for a
 * network, a capability test, and callback unregistration.
 */
@file:JvmName("i")

package androidx.work.impl.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun ConnectivityManager.a(network: Network?): NetworkCapabilities? {
    return getNetworkCapabilities(network)
}

fun NetworkCapabilities.b(capability: Int): Boolean {
    return hasCapability(capability)
}

fun ConnectivityManager.c(networkCallback: ConnectivityManager.NetworkCallback) {
    unregisterNetworkCallback(networkCallback)
}
