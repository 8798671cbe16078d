/*
 * Wraps one nullable purchaseYn flag as the body of a coverage request.
 */
package com.tormefen.mykia.data.network.model.request.rsa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestCoverage(
    @SerializedName("purchaseYn")
    @Expose
    val purchaseYn: String?
)
