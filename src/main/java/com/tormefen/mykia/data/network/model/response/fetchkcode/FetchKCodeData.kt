/*
 * Vehicle and owner details returned by a K-code lookup: kcode, model description, registered
 * mobile number, username and VIN, all nullable strings that Gson maps by key.
 */
package com.tormefen.mykia.data.network.model.response.fetchkcode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FetchKCodeData(
    @Expose
    @SerializedName("kcode")
    val kcode: String?,
    @Expose
    @SerializedName("modelDescription")
    val modelDescription: String?,
    @Expose
    @SerializedName("registeredMobileNo")
    val registeredMobileNo: String?,
    @Expose
    @SerializedName("username")
    val username: String?,
    @Expose
    @SerializedName("vin")
    val vin: String?
)
