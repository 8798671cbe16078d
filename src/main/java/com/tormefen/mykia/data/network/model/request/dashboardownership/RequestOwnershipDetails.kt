/*
 * Wraps one nullable dealerId, which Gson writes under the JSON key dealerId.
 */
package com.tormefen.mykia.data.network.model.request.dashboardownership

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestOwnershipDetails(
    @Expose
    @SerializedName("dealerId")
    val dealerId: String?,
)
