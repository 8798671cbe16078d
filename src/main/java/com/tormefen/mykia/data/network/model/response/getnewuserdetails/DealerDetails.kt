/*
 * Holds a dealer record read from JSON by Gson: each constructor property is paired with a JSON
 * key through @SerializedName and marked @Expose, so the field is read and written even when Gson
 * is set to skip fields lacking that annotation. Every property is nullable, so an absent or null
 * key leaves the value null rather than failing; callers must handle null for identifiers,
 * coordinates and flags alike.
 */
package com.tormefen.mykia.data.network.model.response.getnewuserdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DealerDetails(
        @Expose
        @SerializedName("id")
        val id: Int?,
        @Expose
        @SerializedName("dealerCode")
        val dealerCode: String?,
        @Expose
        @SerializedName("dealerName")
        val dealerName: String?,
        @Expose
        @SerializedName("dealerCategoryId")
        val dealerCategoryId: Int?,
        @Expose
        @SerializedName("dealerCategoryDesc")
        val dealerCategoryDesc: String?,
        @Expose
        @SerializedName("dealerTypeDesc")
        val dealerTypeDesc: String?,
        @Expose
        @SerializedName("dealerTypeId")
        val dealerTypeId: Int?,
        @Expose
        @SerializedName("superDealerCode")
        val superDealerCode: String?,
        @Expose
        @SerializedName("zoneId")
        val zoneId: Int?,
        @Expose
        @SerializedName("zoneDescription")
        val zoneDescription: String?,
        @Expose
        @SerializedName("regionId")
        val regionId: Int?,
        @Expose
        @SerializedName("regionDescription")
        val regionDescription: String?,
        @Expose
        @SerializedName("latitude")
        val latitude: Double?,
        @Expose
        @SerializedName("longitude")
        val longitude: Double?,
        @Expose
        @SerializedName("address")
        val address: String?,
        @Expose
        @SerializedName("location")
        val location: String?,
        @Expose
        @SerializedName("city")
        val city: String?,
        @Expose
        @SerializedName("cityId")
        val cityId: Int?,
        @Expose
        @SerializedName("state")
        val state: String?,
        @Expose
        @SerializedName("stateId")
        val stateId: Int?,
        @Expose
        @SerializedName("postCode")
        val postCode: String?,
        @Expose
        @SerializedName("stdCode")
        val stdCode: String?,
        @Expose
        @SerializedName("phone1")
        val phone1: String?,
        @Expose
        @SerializedName("phone2")
        val phone2: String?,
        @Expose
        @SerializedName("mobile1")
        val mobile1: String?,
        @Expose
        @SerializedName("mobile2")
        val mobile2: String?,
        @Expose
        @SerializedName("email1")
        val email1: String?,
        @Expose
        @SerializedName("email2")
        val email2: String?,
        @Expose
        @SerializedName("email3")
        val email3: String?,
        @Expose
        @SerializedName("fax")
        val fax: String?,
        @Expose
        @SerializedName("website")
        val website: String?,
        @Expose
        @SerializedName("phone")
        val phone: String?,
        @Expose
        @SerializedName("email")
        val email: String?,
        @Expose
        @SerializedName("address1")
        val address1: String?,
        @Expose
        @SerializedName("address2")
        val address2: String?,
        @Expose
        @SerializedName("dealerStatus")
        val dealerStatus: String?,
        @Expose
        @SerializedName("merchant")
        val merchant: String?,
        @Expose
        @SerializedName("hyBuy")
        val hyBuy: Boolean?,
        @Expose
        @SerializedName("onlineBooking")
        val onlineBooking: Boolean?,
        @Expose
        @SerializedName("distance")
        val distance: String?,
        @Expose
        @SerializedName("distanceValue")
        val distanceValue: String?
)
