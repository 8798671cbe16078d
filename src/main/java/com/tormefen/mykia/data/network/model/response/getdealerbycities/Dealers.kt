/*
 * Holds one dealer record that Gson decodes from a JSON response, with each property bound to the
 * JSON key of the same name through SerializedName. Every property is nullable, so a key that is
 * absent or null in the JSON leaves that property null instead of failing the decode. Callers must
 * null-check each value before use.
 */
package com.tormefen.mykia.data.network.model.response.getdealerbycities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Expose only has an effect when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation. Every property here carries it, so all of them are read
 * and written either way. The class has no no-argument constructor, so Gson allocates instances
 * without running this constructor. The null default on vcEnabled therefore applies only when
 * Kotlin code builds a Dealers directly. A value of the wrong shape, such as an object where id
 * expects a number, makes Gson throw JsonSyntaxException. The flags differ in type: hyBuy and
 * onlineBooking decode as Boolean, while lsEnabled and vcEnabled stay raw strings.
 */
data class Dealers(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("dealerCode")
    @Expose
    val dealerCode: String?,
    @SerializedName("dealerName")
    @Expose
    val dealerName: String?,
    @SerializedName("dealerCategoryId")
    @Expose
    val dealerCategoryId: Int?,
    @SerializedName("dealerCategoryDesc")
    @Expose
    val dealerCategoryDesc: String?,
    @SerializedName("dealerTypeDesc")
    @Expose
    val dealerTypeDesc: String?,
    @SerializedName("dealerTypeId")
    @Expose
    val dealerTypeId: Int?,
    @SerializedName("superDealerCode")
    @Expose
    val superDealerCode: String?,
    @SerializedName("zoneId")
    @Expose
    val zoneId: Int?,
    @SerializedName("zoneDescription")
    @Expose
    val zoneDescription: String?,
    @SerializedName("regionId")
    @Expose
    val regionId: Int?,
    @SerializedName("regionDescription")
    @Expose
    val regionDescription: String?,
    @SerializedName("latitude")
    @Expose
    val latitude: Double?,
    @SerializedName("longitude")
    @Expose
    val longitude: Double?,
    @SerializedName("address")
    @Expose
    val address: String?,
    @SerializedName("location")
    @Expose
    val location: String?,
    @SerializedName("city")
    @Expose
    val city: String?,
    @SerializedName("cityId")
    @Expose
    val cityId: Int?,
    @SerializedName("state")
    @Expose
    val state: String?,
    @SerializedName("stateId")
    @Expose
    val stateId: Int?,
    @SerializedName("postCode")
    @Expose
    val postCode: String?,
    @SerializedName("stdCode")
    @Expose
    val stdCode: String?,
    @SerializedName("phone1")
    @Expose
    val phone1: String?,
    @SerializedName("phone2")
    @Expose
    val phone2: String?,
    @SerializedName("mobile1")
    @Expose
    val mobile1: String?,
    @SerializedName("mobile2")
    @Expose
    val mobile2: String?,
    @SerializedName("email1")
    @Expose
    val email1: String?,
    @SerializedName("email2")
    @Expose
    val email2: String?,
    @SerializedName("email3")
    @Expose
    val email3: String?,
    @SerializedName("fax")
    @Expose
    val fax: String?,
    @SerializedName("website")
    @Expose
    val website: String?,
    @SerializedName("phone")
    @Expose
    val phone: String?,
    @SerializedName("email")
    @Expose
    val email: String?,
    @SerializedName("address1")
    @Expose
    val address1: String?,
    @SerializedName("address2")
    @Expose
    val address2: String?,
    @SerializedName("dealerStatus")
    @Expose
    val dealerStatus: String?,
    @SerializedName("merchant")
    @Expose
    val merchant: String?,
    @SerializedName("hyBuy")
    @Expose
    val hyBuy: Boolean?,
    @SerializedName("onlineBooking")
    @Expose
    val onlineBooking: Boolean?,
    @SerializedName("lsEnabled")
    @Expose
    val lsEnabled: String?,
    @SerializedName("vcEnabled")
    @Expose
    val vcEnabled: String? = null
)
