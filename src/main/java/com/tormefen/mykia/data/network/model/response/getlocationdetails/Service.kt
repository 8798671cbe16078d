/*
 * Holds one service's currency, rate, tariff type and unit as strings.
 */
package com.tormefen.mykia.data.network.model.response.getlocationdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Must be Parcelable because GetLocationDetailsConnector parcels its services list.
 */
@Parcelize
data class Service(
    val currency: String,
    val rate: String,
    val tariff_type: String,
    val unit: String
): Parcelable
