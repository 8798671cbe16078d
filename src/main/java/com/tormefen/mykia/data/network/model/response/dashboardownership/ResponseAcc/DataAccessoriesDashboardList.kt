/*
 * Wraps the ascInfo JSON array of AscInfo records, which is null when that key is missing.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseAcc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataAccessoriesDashboardList(

    @Expose
    @SerializedName("ascInfo")
    val ascInfo: List<AscInfo>?
)
