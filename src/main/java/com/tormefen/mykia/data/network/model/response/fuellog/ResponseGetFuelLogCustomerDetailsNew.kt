/*
 * Holds one customer record from a fuel-log response as a Gson-mapped value object, with no logic
 * of its own. Gson fills the constructor properties from JSON by the key in each @SerializedName,
 * so a property can be renamed freely, but changing its key string breaks the mapping. Several
 * scalar codes, such as contactDay, contactTime, contactType, industry and occupationId, sit
 * beside a nested object that carries the matching details. Because every property is nullable, a
 * key that is absent or JSON null simply becomes null, so callers must null-check each value.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseGetFuelLogCustomerDetailsNew(
    @Expose
    @SerializedName("accountNonExpired")
    val accountNonExpired: Boolean?,
    @Expose
    @SerializedName("accountNonLocked")
    val accountNonLocked: Boolean?,
    @Expose
    @SerializedName("contactDay")
    val contactDay: Int?,
    @Expose
    @SerializedName("contactDayDetails")
    val responseGetFuelLogContactDayDetails: ResponseGetFuelLogContactDayDetails?,
    @Expose
    @SerializedName("contactTime")
    val contactTime: Int?,
    @Expose
    @SerializedName("contactTimeDetails")
    val responseGetFuelLogContactTimeDetails: ResponseGetFuelLogContactTimeDetails?,
    @Expose
    @SerializedName("contactType")
    val contactType: Int?,
    @Expose
    @SerializedName("contactTypeDetails")
    val responseGetFuelLogContactTypeDetails: ResponseGetFuelLogContactTypeDetails?,
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,
    @Expose
    @SerializedName("credentialsNonExpired")
    val credentialsNonExpired: Boolean?,
    @Expose
    @SerializedName("dateOfAnniversary")
    val dateOfAnniversary: Any?,
    @Expose
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("emailVerified")
    val emailVerified: Any?,
    @Expose
    @SerializedName("emailVerifyToken")
    val emailVerifyToken: Any?,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean?,
    @Expose
    @SerializedName("genderId")
    val genderId: Any?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("incomeRange")
    val responseGetFuelLogIncomeRange: ResponseGetFuelLogIncomeRange?,
    @Expose
    @SerializedName("incomeRangeId")
    val incomeRangeId: String?,
    @Expose
    @SerializedName("industry")
    val industry: Int?,
    @Expose
    @SerializedName("industryDetails")
    val responseGetFuelLogIndustryDetails: ResponseGetFuelLogIndustryDetails?,
    @Expose
    @SerializedName("lastFailedLoginTime")
    val lastFailedLoginTime: Any?,
    @Expose
    @SerializedName("lastLoginIp")
    val lastLoginIp: Any?,
    @Expose
    @SerializedName("lastLoginTime")
    val lastLoginTime: Any?,
    @Expose
    @SerializedName("loginFailedCount")
    val loginFailedCount: Int?,
    @Expose
    @SerializedName("mobileNo")
    val mobileNo: Any?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("occupation")
    val responseGetFuelLogOccupation: ResponseGetFuelLogOccupation?,
    @Expose
    @SerializedName("occupationId")
    val occupationId: Int?,
    @Expose
    @SerializedName("otp")
    val otp: String?,
    @Expose
    @SerializedName("otpVerified")
    val otpVerified: Any?,
    @Expose
    @SerializedName("password")
    val password: Any?,
    @Expose
    @SerializedName("passwordChangeTime")
    val passwordChangeTime: Any?,
    @Expose
    @SerializedName("passwordResetToken")
    val passwordResetToken: Any?,
    @Expose
    @SerializedName("passwordRestTime")
    val passwordRestTime: Any?,
    @Expose
    @SerializedName("previousPassword1")
    val previousPassword1: Any?,
    @Expose
    @SerializedName("previousPassword2")
    val previousPassword2: Any?,
    @Expose
    @SerializedName("previousPassword3")
    val previousPassword3: Any?,
    @Expose
    @SerializedName("previousPassword4")
    val previousPassword4: Any?,
    @Expose
    @SerializedName("previousPassword5")
    val previousPassword5: Any?,
    @Expose
    @SerializedName("salutationId")
    val salutationId: Any?,
    @Expose
    @SerializedName("source")
    val source: String?,
    @Expose
    @SerializedName("termsAgreed")
    val termsAgreed: Boolean?,
    @Expose
    @SerializedName("tokenExpiryDate")
    val tokenExpiryDate: Any?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?,
    @Expose
    @SerializedName("username")
    val username: String?,
    @Expose
    @SerializedName("version")
    val version: Int?
) : Serializable
