/*
 * Extension that returns the manager's active network, which may be null.
 */
@file:JvmName("j")

package androidx.work.impl.utils

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.a(): Network? {
    return activeNetwork
}
