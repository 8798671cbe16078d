/*
 * Holds the scheme type and dealer id for a details request, both nullable strings.
 */
package com.tormefen.mykia.data.network.model.request.rsa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestRsaDetails(
    @SerializedName("schemeType")
    @Expose
    val schemeType: String?,
    @SerializedName("dealerId")
    @Expose
    val dealerId: String?
)
