/*
 * JSON body asking for a dealer's scheme details under one condition and scheme type.
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * sCondition is sent under the key sCondition1. Only schemeType is non-nullable, and dealerId is a
 * nullable Int.
 */
data class RequestMcSchemeDetails(

    @field:Expose
    @field:SerializedName("dealerId")
     val dealerId: Int?,

    @field:Expose
    @field:SerializedName("sCondition1")
     val sCondition: String?,

    @field:Expose
    @field:SerializedName("schemeType")
     val schemeType: String
)
