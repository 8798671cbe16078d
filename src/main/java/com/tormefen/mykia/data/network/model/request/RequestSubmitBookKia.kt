/*
 * Describes one booking submission as a flat set of properties that Gson turns into a JSON object,
 * with customer contact details, the chosen dealer and vehicle configuration, payment results and
 * campaign tracking values side by side. Each property carries its own wire key through
 * @SerializedName, so Kotlin names can be renamed freely while the keys, a mix of camelCase,
 * snake_case and KMIUTM-prefixed forms, must stay exactly as written. Every property is nullable,
 * and Gson by default leaves null properties out of the output unless the Gson instance is built
 * with serializeNulls.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestSubmitBookKia(
        @SerializedName(value = "lastName")
        @Expose
        val lastName: String?,
        @SerializedName(value = "zipCode")
        @Expose
        val zipCode:String?,
        @SerializedName(value = "city")
        @Expose
        val city:String?,
        @SerializedName(value = "dealerCode")
        @Expose
        val dealerCode:String?,
        @SerializedName(value = "hmi_source_subtype")
        @Expose
        val hmiSourceSubtype:String?,
        @SerializedName(value = "channel")
        @Expose
        val channel:String?,
        @SerializedName(value = "source")
        @Expose
        val source:String?,
        @SerializedName(value = "type")
        @Expose
        val type:String?,
        @SerializedName(value = "interiorColor")
        @Expose
        val interiorColor:String?,
        @SerializedName(value = "paymemnt_id")
        @Expose
        val paymemntId: String?,
        @SerializedName(value = "transmission")
        @Expose
        val transmission:String?,
        @SerializedName(value = "KMIUTMSource")
        @Expose
        val kMIUTMSource:String?,
        @SerializedName(value = "variant")
        @Expose
        val variant:String?,
        @SerializedName(value = "KMIUTMMedium")
        @Expose
        val kMIUTMMedium:String?,
        @SerializedName(value = "model")
        @Expose
        val model:String?,
        @SerializedName(value = "id")
        @Expose
        val id:String?,
        @SerializedName(value = "state")
        @Expose
        val state:String?,
        @SerializedName(value = "KMIUTMCampaign")
        @Expose
        val kMIUTMCampaign:String?,
        @SerializedName(value = "email")
        @Expose
        val email:String?,
        @SerializedName(value = "area")
        @Expose
        val area:String?,
        @SerializedName(value = "payment_mode")
        @Expose
        val paymentMode:String?,
        @SerializedName(value = "address")
        @Expose
        val address:String?,
        @SerializedName(value = "dealerName")
        @Expose
        val dealerName:String?,
        @SerializedName(value = "exteriorColor")
        @Expose
        val exteriorColor:String?,
        @SerializedName(value = "requestType")
        @Expose
        var requestType: String?,
        @SerializedName(value = "lead_unique_key")
        @Expose
        val leadUniqueKey: String?,
        @SerializedName(value = "hmi_response_type")
        @Expose
        val hmiResponseType: String?,
        @SerializedName(value = "payment_status")
        @Expose
        val paymentStatus: String?,
        @SerializedName(value = "hmi_lead_status")
        @Expose
        val hmiLeadStatus: String?,
        @SerializedName(value = "mobile")
        @Expose
        val mobile:String?,
        @SerializedName(value = "hmi_test_drive_require_flag")
        @Expose
        val hmiTestDriveRequireFlag: String?,
        @SerializedName(value = "KMIUTMTerm")
        @Expose
        val kMIUTMTerm:String?,
        @SerializedName(value = "firstName")
        @Expose
        val firstName:String?,
        @SerializedName(value = "fuelType")
        @Expose
        val fuelType:String?,
        @SerializedName(value = "name")
        @Expose
        val name:String?,
        @SerializedName(value = "razorpay_order_id")
        @Expose
        val razorpayOrderId:String?,
        @SerializedName(value = "salutation")
        @Expose
        val salutation:String?,
        @SerializedName(value = "KMIUTMContent")
        @Expose
        val kMIUTMContent:String?,
        @SerializedName(value = "paymentDate")
        @Expose
        val paymentDate:String?,
        @SerializedName(value = "utm_medium")
        @Expose
        val utmMedium:String?,
        @SerializedName(value = "utm_source")
        @Expose
        val utmSource:String?,
        @SerializedName(value = "utm_campaign")
        @Expose
        val utmCampaign:String?,
        @SerializedName(value = "utm_term")
        @Expose
        val utmTerm:String?,
        @SerializedName(value = "utm_content")
        @Expose
        val utmContent:String?,
        @SerializedName(value = "merchantId")
        @Expose
        val merchantId: String?,
        @SerializedName(value = "amount")
        @Expose
        val amount: Int?
)
