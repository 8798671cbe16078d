package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All values, price included, go out as JSON strings. schemeCd is sent under "schemeCode", while
 * the delete request uses "schemeCd". schemeType and schmType are separate keys. odometerReading
 * is the only non-nullable field.
 */
data class RequestAddToCart(

    @field:Expose
    @field:SerializedName("custSaving")
     val custSaving: String?,

    @field:Expose
    @field:SerializedName("dealerId")
     val dealerId: String?,

    @field:Expose
    @field:SerializedName("isUpdate")
     val isUpdate: String?,

    @field:Expose
    @field:SerializedName("planDesc")
     val planDesc: String?,

    @field:Expose
    @field:SerializedName("ppmCode")
     val ppmCode: String?,

    @field:Expose
    @field:SerializedName("price")
     val price: String?,

    @field:Expose
    @field:SerializedName("rsaYn")
     val rsaYn: String?,

    @field:Expose
    @field:SerializedName("schemeCode")
     val schemeCd: String?,

    @field:Expose
    @field:SerializedName("schemeType")
     val schemeType: String?,

    @field:Expose
    @field:SerializedName("crntMlg")
     val crntMlg: String?,

    @field:Expose
    @field:SerializedName("startingPoint")
     val startingPoint: String?,

    @field:Expose
    @field:SerializedName("odometerReading")
     val odometerReading: String,

    @field:Expose
    @field:SerializedName("modelCode")
    val modelCode: String?,

    @field:Expose
    @field:SerializedName("schmType")
    val schmType: String?

)
