/*
 * Exposes connectivity as LiveData<Boolean>: the first active observer triggers registration of a
 * network callback, and the last one leaving unregisters it. onAvailable posts true and onLost
 * posts false, with no value set before the first callback.
 */
package com.tormefen.mykia.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.tormefen.mykia.core.ApplicationHolder

class ConnectionLiveData(
    private val connectivityManager: ConnectivityManager = ApplicationHolder.getInstance()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
) : LiveData<Boolean>() {

    private val networkCallback: ConnectivityManager.NetworkCallback = object :
        ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // postValue is used because the callback runs off the main thread; several posts
            // before delivery collapse to the last.
            postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

}
