/*
 * Carries the customer part of a profile edit, serialized by Gson as the object under the customer
 * key of RequestEditProfile.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Contact day, time and type, income range, industry and occupation are sent as integers, while
 * genderId is a string. Both dates are plain strings, so nothing here checks their format.
 */
data class RequestEditProfileCustomer(
    @Expose
    @SerializedName("contactDay")
    val contactDay: Int?,
    @Expose
    @SerializedName("contactTime")
    val contactTime: Int?,
    @Expose
    @SerializedName("contactType")
    val contactType: Int?,
    @Expose
    @SerializedName("dateOfAnniversary")
    val dateOfAnniversary: String?,
    @Expose
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("genderId")
    val genderId: String?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("incomeRangeId")
    val incomeRangeId: Int?,
    @Expose
    @SerializedName("industry")
    val industry: Int?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("occupationId")
    val occupationId: Int?,
    @Expose
    @SerializedName("username")
    val username: String?
)
