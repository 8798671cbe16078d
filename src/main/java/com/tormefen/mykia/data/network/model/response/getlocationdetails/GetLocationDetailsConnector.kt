/*
 * Holds one connector's fields from the location-details response, including its list of services;
 * it is Parcelable, so it can be passed in a Bundle.
 */
package com.tormefen.mykia.data.network.model.response.getlocationdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so every field must be parcelable, which is why Service is
 * too; only connector_type may be null.
 */
@Parcelize
data class GetLocationDetailsConnector(
    val connector_display_name: String,
    val connector_id: String,
    val connector_model_power: String,
    val connector_status: String,
    val connector_type: String?,
    val cpId: String,
    val cp_display_name: String,
    val cp_maintenance: Boolean,
    val cp_name: String,
    val currency: String,
    val identifier: String,
    val level: String,
    val rate: String,
    val services: ArrayList<Service>,
    val tariff_type: String,
    val unit: String
): Parcelable
