/*
 * Holds a customer record that Gson decodes from a JSON response. Each property is filled from the
 * JSON key named in its @SerializedName, and Gson decodes nested objects into IncomeRange,
 * Occupation and the contact and industry detail classes. The class runs no logic of its own:
 * callers read its fields after decoding. Every field is nullable, so a key that is absent or null
 * in the JSON leaves the field null rather than failing.
 */
package com.tormefen.mykia.data.network.model.response.getnewuserdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection and does not call this constructor, so Kotlin's non-null
 * checks never run on decoded data. A JSON integer with a fractional part sent to an Int field
 * makes Gson throw JsonSyntaxException. The Any? fields take whatever JSON shape arrives: Boolean
 * for true or false, Double for any number, String for text, and Gson's map or list types for
 * objects and arrays. Readers must check the runtime type before using them.
 */
data class CustomerDetails(
    @SerializedName("id")
    @Expose
    val id: Int?,

    @SerializedName("username")
    @Expose
    val username: String?,

    @SerializedName("password")
    @Expose
    val password: String?,

    @SerializedName("accountNonExpired")
    @Expose
    val accountNonExpired: Boolean?,

    @SerializedName("accountNonLocked")
    @Expose
    val accountNonLocked: Boolean?,

    @SerializedName("credentialsNonExpired")
    @Expose
    val credentialsNonExpired: Boolean?,

    @SerializedName("enabled")
    @Expose
    val enabled: Boolean?,

    @SerializedName("name")
    @Expose
    val name: String?,

    @SerializedName("email")
    @Expose
    val email : String?,

    @SerializedName("otp")
    @Expose
    val otp: String?,

    @SerializedName("otpVerified")
    @Expose
    val otpVerified: Any?,

    @SerializedName("emailVerified")
    @Expose
    val emailVerified: Any?,

    @SerializedName("emailVerifyToken")
    @Expose
    val emailVerifyToken: Any?,

    @SerializedName("salutationId")
    @Expose
    val salutationId: String?,

    @SerializedName("genderId")
    @Expose
    val genderId: String?,

    @SerializedName("termsAgreed")
    @Expose
    val termsAgreed: Boolean?,

    @SerializedName("lastLoginTime")
    @Expose
    val lastLoginTime: String?,

    @SerializedName("lastLoginIp")
    @Expose
    val lastLoginIp: String?,

    @SerializedName("mobileNo")
    @Expose
    val mobileNo: String?,

    @SerializedName("lastFailedLoginTime")
    @Expose
    val lastFailedLoginTime: String?,

    @SerializedName("loginFailedCount")
    @Expose
    val loginFailedCount: Int?,

    @SerializedName("passwordRestTime")
    @Expose
    val passwordRestTime: String?,

    @SerializedName("passwordChangeTime")
    @Expose
    val passwordChangeTime: String?,

    @SerializedName("previousPassword1")
    @Expose
    val previousPassword1: String?,

    @SerializedName("previousPassword2")
    @Expose
    val previousPassword2: String?,

    @SerializedName("previousPassword3")
    @Expose
    val previousPassword3: String?,

    @SerializedName("previousPassword4")
    @Expose
    val previousPassword4: String?,

    @SerializedName("previousPassword5")
    @Expose
    val previousPassword5: String?,

    @SerializedName("passwordResetToken")
    @Expose
    val passwordResetToken: String?,

    @SerializedName("tokenExpiryDate")
    @Expose
    val tokenExpiryDate: String?,

    @SerializedName("dateOfBirth")
    @Expose
    val dateOfBirth: String?,

    @SerializedName("dateOfAnniversary")
    @Expose
    val dateOfAnniversary: String?,

    @SerializedName("incomeRangeId")
    @Expose
    val incomeRangeId: Int?,

    @SerializedName("incomeRange")
    @Expose
    val incomeRange: IncomeRange?,

    @SerializedName("occupationId")
    @Expose
    val occupationId: Int?,

    @SerializedName("occupation")
    @Expose
    val occupation: Occupation?,

    @SerializedName("contactType")
    @Expose
    val contactType: Int?,

    @SerializedName("contactTypeDetails")
    @Expose
    val contactTypeDetails: ContactTypeDetails?,

    @SerializedName("contactDay")
    @Expose
    val contactDay: Int?,

    @SerializedName("contactDayDetails")
    @Expose
    val contactDayDetails: ContactDayDetails?,

    @SerializedName("contactTime")
    @Expose
    val contactTime: Int?,

    @SerializedName("contactTimeDetails")
    @Expose
    val contactTimeDetails: ContactTimeDetails?,

    @SerializedName("industry")
    @Expose
    val industry: Int?,

    @SerializedName("industryDetails")
    @Expose
    val industryDetails: IndustryDetails?,

    @SerializedName("source")
    @Expose
    val source: String?,

    @SerializedName("createdBy")
    @Expose
    val createdBy: Int?,

    @SerializedName("createdTime")
    @Expose
    val createdTime: String?,

    @SerializedName("updatedBy")
    @Expose
    val updatedBy: Int?,

    @SerializedName("updatedTime")
    @Expose
    val updatedTime: String?,

    @SerializedName("version")
    @Expose
    val version: Int?
) {
    // The profile screens read the contact, demographic and vehicle choices flattened, with the
    // names of the chosen codes; the server sends them alongside the ids above.
    @SerializedName("contactDayTypeId") val contactDayTypeId: Int? = null
    // These body properties are not constructor parameters. Kotlin therefore leaves them out of
    // equals, hashCode, toString, componentN and copy. Two records that differ only here compare
    // equal, and copy() resets every one of them to null.
    @SerializedName("contactDayTypeName") val contactDayTypeName: String? = null
    @SerializedName("contactTimePhone") val contactTimePhone: String? = null
    @SerializedName("contactTimeEmail") val contactTimeEmail: String? = null
    // This is a String, while the neighbouring contactTimeDayId and contactTimeTimeId are Int.
    // Gson's String adapter also accepts a JSON number or boolean and stores it as text.
    @SerializedName("contactTypeDay") val contactTypeDay: String? = null
    @SerializedName("contactTimeDayId") val contactTimeDayId: Int? = null
    @SerializedName("contactTimeTimeId") val contactTimeTimeId: Int? = null
    @SerializedName("contactTypeTime") val contactTypeTime: String? = null
    // JSON keys match case-sensitively. "dateofbirth" is therefore a separate key from the
    // constructor's "dateOfBirth", and each is filled only from its own key.
    @SerializedName("dateofbirth") val dateofbirth: String? = null
    @SerializedName("genderName") val genderName: String? = null
    // This is read as an Int. A JSON true or false here cannot be converted to a number, so Gson
    // fails the decode.
    @SerializedName("isGenderId") val isGenderId: Int? = null
    @SerializedName("annualIncomeName") val annualIncomeName: String? = null
    @SerializedName("annualIncomeId") val annualIncomeId: Int? = null
    @SerializedName("industryName") val industryName: String? = null
    @SerializedName("industryId") val industryId: Int? = null
    @SerializedName("occupationName") val occupationName: String? = null
    // Unlike the other ids, which are Int, this one is a String. A numeric vehicle id such as 12
    // arrives as "12" and must be parsed before any numeric comparison.
    @SerializedName("vehicleId") val vehicleId: String? = null
}

