/*
 * One premium RSA package entry from the rsaPremiumInfo list, field-for-field identical to the
 * basic entry.
 */
package com.tormefen.mykia.data.network.model.response.rsa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RsaPremiumInfo(
    @SerializedName("rsaDlrMargin")
    @Expose()
    val rsaDlrMargin: Int?,
    @SerializedName("rsaPkgDtl")
    @Expose()
    val rsaPkgDtl: String,
    @SerializedName("rsaSchemeCode")
    @Expose()
    val rsaSchemeCode: String?,
    @SerializedName("rsaSerAdvInc")
    @Expose()
    val rsaSerAdvInc: Int?,
    @SerializedName("rsaTamt")
    @Expose()
    val rsaTamt: Int
)
