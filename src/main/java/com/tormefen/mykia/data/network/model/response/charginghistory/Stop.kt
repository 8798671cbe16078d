package com.tormefen.mykia.data.network.model.response.charginghistory

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The meter reading at the end of a charging session, keyed like MeterStart.
 */
@Parcelize
data class Stop(
    @Expose @SerializedName("at_time") val atTime: Long?,
    @Expose @SerializedName("running_energy_wh") val runningEnergyWh: Int?,
    @Expose @SerializedName("soc") val soc: String?
) : Parcelable
