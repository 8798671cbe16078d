/*
 * Request body whose two nullable fields, auxEqType and invcNo, Gson writes under matching JSON
 * keys.
 */
package com.tormefen.mykia.data.network.model.request.olcm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestViewDetailsOlcm(

    @Expose
    @SerializedName("auxEqType")
    val auxEqType: String?,
    @Expose
    @SerializedName("invcNo")
    val invcNo: String?
)
