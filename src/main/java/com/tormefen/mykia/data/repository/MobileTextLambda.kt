package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2

/**
 * Sends no header at all, unlike most calls in this package.
 */
suspend fun getMobileByVinNew(text: String) =
    k2.e(Unit).getMobileByVinNew(text)
