/*
 * Models the top-level reply for the location list: Gson fills the envelope and nests the list
 * payload into ResponseAllLocationData.
 */
package com.tormefen.mykia.data.network.model.response.evstations

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type, including the nested data, must
 * itself be parcelable; data is the one non-nullable property.
 */
@Parcelize
data class ReponseGetAllLocationList(
    @Expose @SerializedName("data") val `data`: ResponseAllLocationData,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("messageList") val messageList: String?,
    @Expose @SerializedName("status") val status: String?
) : Parcelable
