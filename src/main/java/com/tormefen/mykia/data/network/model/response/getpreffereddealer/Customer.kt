/*
 * Holds a customer record as Gson decodes it from JSON. Each constructor property is bound to the
 * JSON key named in its SerializedName annotation. The nested occupation, contact type, contact
 * day, contact time and industry detail objects are decoded into their own classes, which this
 * file uses without an import.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing or null in the JSON leaves that property
 * null, and callers must handle null for each field. Expose only has an effect when the Gson
 * instance is built with excludeFieldsWithoutExposeAnnotation; a default Gson ignores it.
 * Properties typed Any? receive whatever shape the JSON holds, such as a String, Boolean, Double
 * for any number, list or map, so callers must check the type before use. Several integer ids sit
 * beside a matching details object, for example contactType with contactTypeDetails; Gson fills
 * the two separately and does not check that they agree. As a data class, equals and hashCode
 * compare all listed properties.
 */
data class Customer(

    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("username")
    val username: String?,
    @Expose
    @SerializedName("password")
    val password: String?,
    @Expose
    @SerializedName("accountNonExpired")
    val accountNonExpired: Boolean?,
    @Expose
    @SerializedName("accountNonLocked")
    val accountNonLocked: Boolean?,
    @Expose
    @SerializedName("credentialsNonExpired")
    val credentialsNonExpired: Boolean?,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("otp")
    val otp: String?,
    @Expose
    @SerializedName("otpVerified")
    val otpVerified: Any?,
    @Expose
    @SerializedName("emailVerified")
    val emailVerified: Any?,
    @Expose
    @SerializedName("emailVerifyToken")
    val emailVerifyToken: Any?,
    @Expose
    @SerializedName("salutationId")
    val salutationId: Any?,
    @Expose
    @SerializedName("genderId")
    val genderId: Any?,
    @Expose
    @SerializedName("termsAgreed")
    val termsAgreed: Boolean?,
    @Expose
    @SerializedName("lastLoginTime")
    val lastLoginTime: Any?,
    @Expose
    @SerializedName("lastLoginIp")
    val lastLoginIp: Any?,
    @Expose
    @SerializedName("mobileNo")
    val mobileNo: Any?,
    @Expose
    @SerializedName("lastFailedLoginTime")
    val lastFailedLoginTime: Any?,
    @Expose
    @SerializedName("loginFailedCount")
    val loginFailedCount: Int?,
    @Expose
    @SerializedName("passwordRestTime")
    val passwordRestTime: String?,
    @Expose
    @SerializedName("passwordChangeTime")
    val passwordChangeTime: String?,
    @Expose
    @SerializedName("previousPassword1")
    val previousPassword1: String?,
    @Expose
    @SerializedName("previousPassword2")
    val previousPassword2: String?,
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
    @SerializedName("passwordResetToken")
    val passwordResetToken: Any?,
    @Expose
    @SerializedName("tokenExpiryDate")
    val tokenExpiryDate: Any?,
    @Expose
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @Expose
    @SerializedName("dateOfAnniversary")
    val dateOfAnniversary: Any?,
    @Expose
    @SerializedName("incomeRangeId")
    val incomeRangeId: Any?,
    @Expose
    @SerializedName("incomeRange")
    val incomeRange: Any?,
    @Expose
    @SerializedName("occupationId")
    val occupationId: Int?,
    @Expose
    @SerializedName("occupation")
    val occupation: Occupation?,
    @Expose
    @SerializedName("contactType")
    val contactType: Int?,
    @Expose
    @SerializedName("contactTypeDetails")
    val contactTypeDetails: ContactTypeDetails?,
    @Expose
    @SerializedName("contactDay")
    val contactDay: Int?,
    @Expose
    @SerializedName("contactDayDetails")
    val contactDayDetails: ContactDayDetails?,
    @Expose
    @SerializedName("contactTime")
    val contactTime: Int?,
    @Expose
    @SerializedName("contactTimeDetails")
    val contactTimeDetails: ContactTimeDetails?,
    @Expose
    @SerializedName("industry")
    val industry: Int?,
    @Expose
    @SerializedName("industryDetails")
    val industryDetails: IndustryDetails?,
    @Expose
    @SerializedName("source")
    val source: String?,
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?,
    @Expose
    @SerializedName("version")
    val version: Int?
)
