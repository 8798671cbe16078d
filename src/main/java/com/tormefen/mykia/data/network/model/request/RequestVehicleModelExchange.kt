/*
 * Holds one nullable make string, which Gson maps to the make key.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestVehicleModelExchange(
        @Expose
        @SerializedName("make")
        val make: String?

)
