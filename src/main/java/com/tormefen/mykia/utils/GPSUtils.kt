package com.tormefen.mykia.utils

object GPSUtils {

    /** Hands a location from the location client to the screen's callback. */
    @JvmStatic
    fun invokeSuccessCallback(callback: (Any?) -> Unit, location: Any?) {
        callback(location)
    }
}
