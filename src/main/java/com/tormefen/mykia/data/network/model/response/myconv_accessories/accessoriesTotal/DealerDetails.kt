/*
 * Holds one dealer's contact, address, location and classification details as Gson maps them from
 * the JSON keys named in each SerializedName annotation, with nothing computed or checked locally.
 */
package com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesTotal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson can leave a property null when its key is absent or null
 * in the JSON, so callers must null-check each one before use. Properties typed Any? take whatever
 * JSON shape arrives: with Gson's default handling a number becomes a Double, an object a map and
 * an array a list. A change of type here only works if it matches what the JSON actually sends.
 * The Expose annotations only matter if the Gson instance is built to exclude unannotated fields.
 * Being a data class, equality and hashCode compare all of these properties.
 */
data class DealerDetails(
    @SerializedName("address")
    @Expose
    val address: String?,
    @SerializedName("address1")
    @Expose
    val address1: String?,
    @SerializedName("address2")
    @Expose
    val address2: String?,
    @SerializedName("city")
    @Expose
    val city: String?,
    @SerializedName("cityId")
    @Expose
    val cityId: Any?,
    @SerializedName("dealerCategoryDesc")
    @Expose
    val dealerCategoryDesc: String?,
    @SerializedName("dealerCategoryId")
    @Expose
    val dealerCategoryId: Int?,
    @SerializedName("dealerCode")
    @Expose
    val dealerCode: String?,
    @SerializedName("dealerName")
    @Expose
    val dealerName: String?,
    @SerializedName("dealerStatus")
    @Expose
    val dealerStatus: String?,
    @SerializedName("dealerTypeDesc")
    @Expose
    val dealerTypeDesc: String?,
    @SerializedName("dealerTypeId")
    @Expose
    val dealerTypeId: Any?,
    @SerializedName("distance")
    @Expose
    val distance: Any?,
    @SerializedName("distanceValue")
    @Expose
    val distanceValue: Any?,
    @SerializedName("email")
    @Expose
    val email: String?,
    @SerializedName("email1")
    @Expose
    val email1: String?,
    @SerializedName("email2")
    @Expose
    val email2: Any?,
    @SerializedName("email3")
    @Expose
    val email3: Any?,
    @SerializedName("fax")
    @Expose
    val fax: Any?,
    @SerializedName("hyBuy")
    @Expose
    val hyBuy: Boolean?,
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("latitude")
    @Expose
    val latitude: Double?,
    @SerializedName("location")
    @Expose
    val location: Any?,
    @SerializedName("longitude")
    @Expose
    val longitude: Double?,
    @SerializedName("merchant")
    @Expose
    val merchant: String?,
    @SerializedName("mobile1")
    @Expose
    val mobile1: String?,
    @SerializedName("mobile2")
    @Expose
    val mobile2: Any?,
    @SerializedName("onlineBooking")
    @Expose
    val onlineBooking: Boolean?,
    @SerializedName("phone")
    @Expose
    val phone: String?,
    @SerializedName("phone1")
    @Expose
    val phone1: String?,
    @SerializedName("phone2")
    @Expose
    val phone2: Any?,
    @SerializedName("postCode")
    @Expose
    val postCode: Any?,
    @SerializedName("regionDescription")
    @Expose
    val regionDescription: Any?,
    @SerializedName("regionId")
    @Expose
    val regionId: Any?,
    @SerializedName("state")
    @Expose
    val state: String?,
    @SerializedName("stateId")
    @Expose
    val stateId: Any?,
    @SerializedName("stdCode")
    @Expose
    val stdCode: Any?,
    @SerializedName("superDealerCode")
    @Expose
    val superDealerCode: Any?,
    @SerializedName("website")
    @Expose
    val website: String?,
    @SerializedName("zoneDescription")
    @Expose
    val zoneDescription: Any?,
    @SerializedName("zoneId")
    @Expose
    val zoneId: Any?
)
