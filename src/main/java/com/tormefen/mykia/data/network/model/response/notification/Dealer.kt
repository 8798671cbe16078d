/*
 * Holds one dealer record from a notification response as Gson maps it from JSON, with each
 * property bound to the key named in its @SerializedName. The class has no logic: Gson fills it
 * and callers only read it. City, category, type, region, state and zone arrive as nested model
 * objects. Their integer ids (cityId, dealerCategoryId, regionId and so on) are kept as separate
 * fields, and nothing here checks that a nested object and its id agree.
 */
package com.tormefen.mykia.data.network.model.response.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Dealer(
    @Expose
    @SerializedName("address")
    val address: String?,
    @Expose
    @SerializedName("alcazar")
    val alcazar: Any?,
    @Expose
    @SerializedName("city")
    val city: City?,
    @Expose
    @SerializedName("cityId")
    val cityId: Int?,
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,
    @Expose
    @SerializedName("dealerCategory")
    val dealerCategory: DealerCategory?,
    @Expose
    @SerializedName("dealerCategoryId")
    val dealerCategoryId: Int?,
    @Expose
    @SerializedName("dealerCode")
    val dealerCode: String?,
    @Expose
    @SerializedName("dealerName")
    val dealerName: String?,
    @Expose
    @SerializedName("dealerStatus")
    val dealerStatus: String?,
    @Expose
    @SerializedName("dealerType")
    val dealerType: DealerType?,
    @Expose
    @SerializedName("dealerTypeId")
    val dealerTypeId: Int?,
    @Expose
    @SerializedName("editable")
    val editable: Boolean?,
    @Expose
    @SerializedName("electric")
    val electric: Boolean?,
    @Expose
    @SerializedName("email1")
    val email1: String?,
    @Expose
    @SerializedName("email2")
    val email2: Any?,
    @Expose
    @SerializedName("email3")
    val email3: Any?,
    @Expose
    @SerializedName("fax")
    val fax: Any?,
    @Expose
    @SerializedName("hyBuy")
    val hyBuy: Boolean?,
    @Expose
    @SerializedName("hybrid")
    val hybrid: Boolean?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("latitude")
    val latitude: Double?,
    @Expose
    @SerializedName("location")
    val location: Any?,
    @Expose
    @SerializedName("longitude")
    val longitude: Double?,
    @Expose
    @SerializedName("merchant")
    val merchant: String?,
    @Expose
    @SerializedName("mobile1")
    val mobile1: String?,
    @Expose
    @SerializedName("mobile2")
    val mobile2: Any?,
    @Expose
    @SerializedName("onlineBooking")
    val onlineBooking: Boolean?,
    @Expose
    @SerializedName("phone1")
    val phone1: String?,
    @Expose
    @SerializedName("phone2")
    val phone2: Any?,
    @Expose
    @SerializedName("postCode")
    val postCode: Any?,
    @Expose
    @SerializedName("premium")
    val premium: Boolean?,
    @Expose
    @SerializedName("region")
    val region: Region?,
    @Expose
    @SerializedName("regionId")
    val regionId: Int?,
    @Expose
    @SerializedName("state")
    val state: StateX?,
    @Expose
    @SerializedName("stateId")
    val stateId: Int?,
    @Expose
    @SerializedName("stdCode")
    val stdCode: Any?,
    @Expose
    @SerializedName("superDealerCode")
    val superDealerCode: String?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?,
    @Expose
    @SerializedName("version")
    val version: Int?,
    @Expose
    @SerializedName("website")
    val website: Any?,
    @Expose
    @SerializedName("zone")
    val zone: ZoneX?,
    @Expose
    @SerializedName("zoneId")
    val zoneId: Int?
)
