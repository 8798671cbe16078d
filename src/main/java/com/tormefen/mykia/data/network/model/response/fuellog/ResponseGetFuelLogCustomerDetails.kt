/*
 * Holds one customer record that Gson decodes from a JSON response, with one nullable property per
 * JSON key and no logic of its own. Gson matches each key through @SerializedName, so a Kotlin
 * property can be renamed without breaking parsing as long as the annotation string stays the
 * same. @Expose only matters when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation; otherwise every field is read anyway. Nothing here checks
 * or converts values, so callers must handle nulls themselves.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson creates this object without running the Kotlin
 * constructor, so a key missing from the JSON leaves its property null instead of failing.
 * Properties typed Any? get whatever Gson builds for the JSON value: a string stays String, a
 * number becomes Double, an object becomes a map and an array a list, so a JSON 3 arrives as 3.0
 * and must be cast before use. Int? properties make parsing fail if the server sends a fractional
 * or non-numeric value. As a data class, equality and copy cover every listed property.
 */
data class ResponseGetFuelLogCustomerDetails(
    @SerializedName("accountNonExpired")
    @Expose
    val accountNonExpired: Boolean?,
    @SerializedName("accountNonLocked")
    @Expose
    val accountNonLocked: Boolean?,
    @SerializedName("contactDay")
    @Expose
    val contactDay: Any?,
    @SerializedName("contactDayDetails")
    @Expose
    val contactDayDetails: Any?,
    @SerializedName("contactTime")
    @Expose
    val contactTime: Any?,
    @SerializedName("contactTimeDetails")
    @Expose
    val contactTimeDetails: Any?,
    @SerializedName("contactType")
    @Expose
    val contactType: Any?,
    @SerializedName("contactTypeDetails")
    @Expose
    val contactTypeDetails: Any?,
    @SerializedName("createdBy")
    @Expose
    val createdBy: Int?,
    @SerializedName("createdTime")
    @Expose
    val createdTime: String?,
    @SerializedName("credentialsNonExpired")
    @Expose
    val credentialsNonExpired: Boolean?,
    @SerializedName("dateOfAnniversary")
    @Expose
    val dateOfAnniversary: Any?,
    @SerializedName("dateOfBirth")
    @Expose
    val dateOfBirth: Any?,
    @SerializedName("email")
    @Expose
    val email: Any?,
    @SerializedName("emailVerified")
    @Expose
    val emailVerified: Any?,
    @SerializedName("emailVerifyToken")
    @Expose
    val emailVerifyToken: Any?,
    @SerializedName("enabled")
    @Expose
    val enabled: Boolean?,
    @SerializedName("genderId")
    @Expose
    val genderId: Any?,
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("incomeRange")
    @Expose
    val incomeRange: Any?,
    @SerializedName("incomeRangeId")
    @Expose
    val incomeRangeId: Any?,
    @SerializedName("industry")
    @Expose
    val industry: Any?,
    @SerializedName("industryDetails")
    @Expose
    val industryDetails: Any?,
    @SerializedName("lastFailedLoginTime")
    @Expose
    val lastFailedLoginTime: Any?,
    @SerializedName("lastLoginIp")
    @Expose
    val lastLoginIp: Any?,
    @SerializedName("lastLoginTime")
    @Expose
    val lastLoginTime: Any?,
    @SerializedName("loginFailedCount")
    @Expose
    val loginFailedCount: Int?,
    @SerializedName("mobileNo")
    @Expose
    val mobileNo: Any?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("occupation")
    @Expose
    val occupation: Any?,
    @SerializedName("occupationId")
    @Expose
    val occupationId: Any?,
    @SerializedName("otp")
    @Expose
    val otp: String?,
    @SerializedName("otpVerified")
    @Expose
    val otpVerified: Any?,
    @SerializedName("password")
    @Expose
    val password: String?,
    @SerializedName("passwordChangeTime")
    @Expose
    val passwordChangeTime: String?,
    @SerializedName("passwordResetToken")
    @Expose
    val passwordResetToken: String?,
    @SerializedName("passwordRestTime")
    @Expose
    val passwordRestTime: String?,
    @SerializedName("previousPassword1")
    @Expose
    val previousPassword1: Any?,
    @SerializedName("previousPassword2")
    @Expose
    val previousPassword2: Any?,
    @SerializedName("previousPassword3")
    @Expose
    val previousPassword3: Any?,
    @SerializedName("previousPassword4")
    @Expose
    val previousPassword4: Any?,
    @SerializedName("previousPassword5")
    @Expose
    val previousPassword5: Any?,
    @SerializedName("salutationId")
    @Expose
    val salutationId: Any?,
    @SerializedName("source")
    @Expose
    val source: String?,
    @SerializedName("termsAgreed")
    @Expose
    val termsAgreed: Boolean?,
    @SerializedName("tokenExpiryDate")
    @Expose
    val tokenExpiryDate: Any?,
    @SerializedName("updatedBy")
    @Expose
    val updatedBy: Int?,
    @SerializedName("updatedTime")
    @Expose
    val updatedTime: String?,
    @SerializedName("username")
    @Expose
    val username: String?,
    @SerializedName("version")
    @Expose
    val version: Int?
)
