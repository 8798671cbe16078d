/*
 * Maps the customer address object in a new-user-details response. Each property is bound to its
 * JSON key by @SerializedName and kept by @Expose, and each is nullable, so absent keys read as
 * null.
 */
package com.tormefen.mykia.data.network.model.response.getnewuserdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * City and state each appear as an id and as text; both are filled straight from the JSON and
 * nothing here keeps them consistent.
 */
data class CustomerAddress(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("type")
    @Expose
    val type: String?,
    @SerializedName("customerId")
    @Expose
    val customerId: Int?,
    @SerializedName("line1")
    @Expose
    val line1: String?,
    @SerializedName("line2")
    @Expose
    val line2: String?,
    @SerializedName("cityId")
    @Expose
    val cityId: Int?,
    @SerializedName("city")
    @Expose
    val city: String?,
    @SerializedName("stateId")
    @Expose
    val stateId: Int?,
    @SerializedName("state")
    @Expose
    val state: String?,
    @SerializedName("pincode")
    @Expose
    val pincode: String?,
    @SerializedName("landmark")
    @Expose
    val landmark: String?,
    @SerializedName("stateName")
    @Expose
    val stateName: String?,
    @SerializedName("cityName")
    @Expose
    val cityName: String?
)
