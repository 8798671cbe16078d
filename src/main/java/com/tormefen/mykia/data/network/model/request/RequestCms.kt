/*
 * A request body carrying one nullable favourite ID under the JSON key favouriteId.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestCms(
    @Expose
    @SerializedName("favouriteId") val favouriteId: String?
)
