/*
 * Holds one dealer record as Gson reads it from a JSON response, with each Kotlin property bound
 * to the same-named JSON key through field-level annotations. Gson fills the fields directly, and
 * the nested category, type, zone, region, state and city objects are parsed recursively into
 * their own classes. Several of those objects sit beside a plain numeric id, such as zoneId next
 * to zone. Gson fills both independently, and nothing here checks that they agree.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Dealer(
    @field:SerializedName("id")
    @field:Expose
    val id: Int?,
    @field:SerializedName("superDealerCode")
    @field:Expose
    val superDealerCode: String?,
    @field:SerializedName("dealerCode")
    @field:Expose
    val dealerCode: String?,
    @field:SerializedName("dealerName")
    @field:Expose
    val dealerName: String?,
    @field:SerializedName("dealerCategoryId")
    @field:Expose
    val dealerCategoryId: Int?,
    @field:SerializedName("dealerCategory")
    @field:Expose
    val dealerCategory: DealerCategory?,
    @field:SerializedName("dealerTypeId")
    @field:Expose
    val dealerTypeId: Int?,
    @field:SerializedName("dealerType")
    @field:Expose
    val dealerType: DealerType?,
    @field:SerializedName("zoneId")
    @field:Expose
    val zoneId: Int?,
    @field:SerializedName("zone")
    @field:Expose
    val zone: Zone?,
    @field:SerializedName("regionId")
    @field:Expose
    val regionId: Int?,
    @field:SerializedName("region")
    @field:Expose
    val region: Region?,
    @field:SerializedName("stateId")
    @field:Expose
    val stateId: Int?,
    @field:SerializedName("state")
    @field:Expose
    val state: State?,
    @field:SerializedName("cityId")
    @field:Expose
    val cityId: Int?,
    @field:SerializedName("city")
    @field:Expose
    val city: City?,
    @field:SerializedName("latitude")
    @field:Expose
    val latitude: Double?,
    @field:SerializedName("longitude")
    @field:Expose
    val longitude: Double?,
    @field:SerializedName("address")
    @field:Expose
    val address: String?,
    @field:SerializedName("location")
    @field:Expose
    val location: Any?,
    @field:SerializedName("postCode")
    @field:Expose
    val postCode: Any?,
    @field:SerializedName("stdCode")
    @field:Expose
    val stdCode: Any?,
    @field:SerializedName("phone1")
    @field:Expose
    val phone1: String?,
    @field:SerializedName("phone2")
    @field:Expose
    val phone2: Any?,
    @field:SerializedName("mobile1")
    @field:Expose
    val mobile1: String?,
    @field:SerializedName("mobile2")
    @field:Expose
    val mobile2: Any?,
    @field:SerializedName("fax")
    @field:Expose
    val fax: Any?,
    @field:SerializedName("email1")
    @field:Expose
    val email1: String?,
    @field:SerializedName("email2")
    @field:Expose
    val email2: Any?,
    @field:SerializedName("email3")
    @field:Expose
    val email3: Any?,
    @field:SerializedName("website")
    @field:Expose
    val website: Any?,
    @field:SerializedName("dealerStatus")
    @field:Expose
    val dealerStatus: String?,
    @field:SerializedName("merchant")
    @field:Expose
    val merchant: String?,
    @field:SerializedName("hyBuy")
    @field:Expose
    val hyBuy: Boolean?,
    @field:SerializedName("onlineBooking")
    @field:Expose
    val onlineBooking: Boolean?,
    @field:SerializedName("premium")
    @field:Expose
    val premium: Boolean?,
    @field:SerializedName("electric")
    @field:Expose
    val electric: Boolean?,
    @field:SerializedName("hybrid")
    @field:Expose
    val hybrid: Boolean?,
    @field:SerializedName("createdBy")
    @field:Expose
    val createdBy: Int?,
    @field:SerializedName("createdTime")
    @field:Expose
    val createdTime: String?,
    @field:SerializedName("updatedBy")
    @field:Expose
    val updatedBy: Int?,
    @field:SerializedName("updatedTime")
    @field:Expose
    val updatedTime: String?,
    @field:SerializedName("version")
    @field:Expose
    val version: Int?,
    @field:SerializedName("editable")
    @field:Expose
    val editable: Boolean?,
    @field:SerializedName("alcazar")
    @field:Expose
    val alcazar: Any?
)
