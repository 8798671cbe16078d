/*
 * Payload of the RSA response: separate basic and premium package lists plus edit details.
 */
package com.tormefen.mykia.data.network.model.response.rsa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tormefen.mykia.data.network.model.response.myConvenience.EditInfo

/**
 * Every property is nullable, so an absent JSON key leaves it null.
 */
data class Data(
    @SerializedName("rsaBasicInfo")
    @Expose()
    val rsaBasicInfo: List<RsaBasicInfo>?,
    @SerializedName("rsaPremiumInfo")
    @Expose()
    val rsaPremiumInfo: List<RsaPremiumInfo>?,
    @SerializedName("editInfo")
    @Expose()
    val editInfo: EditInfo?

)
