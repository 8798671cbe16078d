/*
 * Carries the location entries together with the count the server sends beside them.
 */
package com.tormefen.mykia.data.network.model.response.evstations

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * count is read as sent and is not derived from the size of list.
 */
@Parcelize
data class ResponseAllLocationData(
    @Expose @SerializedName("List") val list: ArrayList<DataAllLocationList>,
    @Expose @SerializedName("count") val count: Int
) : Parcelable
