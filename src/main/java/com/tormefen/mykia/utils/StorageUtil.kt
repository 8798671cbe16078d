package com.tormefen.mykia.utils

import android.os.Build

/**
 * Runs the given [onSdk29] block only on API 29 (Android Q) and up.
 */
fun <T> sdk29AndUp(onSdk29: () -> T): T? {
    // Below API 29 the block is not run and null is returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        onSdk29()
    } else null
}
