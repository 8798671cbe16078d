/*
 * JSON body pairing an invoice number with a purchaseYn flag, both nullable strings.
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestCustGstnSubmit(
    @field:Expose
    @field:SerializedName("invcNo")
    val invcNo: String?,

    @field:Expose
    @field:SerializedName("purchaseYn")
     val purchaseYn: String?
)
