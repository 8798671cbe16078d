/*
 * One basic RSA package entry read by Gson from the rsaBasicInfo list, with the same fields as the
 * premium entry.
 */
package com.tormefen.mykia.data.network.model.response.rsa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * rsaPkgDtl and rsaTamt are the only non-nullable properties; the rest accept null from the JSON.
 */
data class RsaBasicInfo(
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
