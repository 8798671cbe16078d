package com.tormefen.mykia.data.network.model.response.charginghistory

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One service billed with a charging session (its name and amount).
 */
@Parcelize
data class Service(
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("amount") val amount: String?
) : Parcelable
