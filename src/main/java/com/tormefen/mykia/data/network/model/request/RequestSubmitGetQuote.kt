/*
 * Holds the fields of a quote request as one flat JSON object: contact, location, dealer, model,
 * one-time code, consent flags and campaign-tracking values, each as a nullable string. Gson reads
 * the annotations and writes each property under its given key, so the snake_case utm_ keys appear
 * in the JSON while the Kotlin names stay camelCase.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * None of the 24 properties has a default, so a caller must supply every one and pass null where a
 * value is unknown. Gson leaves null properties out of its output unless serializeNulls is
 * enabled.
 */
data class RequestSubmitGetQuote(
    @SerializedName("lastName")
    @Expose
    val lastName: String?,
    @SerializedName("city")
    @Expose
    val city: String?,
    @SerializedName("utm_medium")
    @Expose
    val utmMedium: String?,
    @SerializedName("sessionChecked")
    @Expose
    val sessionChecked: String?,
    @SerializedName("cityName")
    @Expose
    val cityName: String?,
    @SerializedName("stateName")
    @Expose
    val stateName: String?,
    @SerializedName("modelCode")
    @Expose
    val modelCode: String?,
    @SerializedName("dmsModelCode")
    @Expose
    val dmsModelCode: String?,
    @SerializedName("state")
    @Expose
    val state: String?,
    @SerializedName("email")
    @Expose
    val email: String?,
    @SerializedName("contactMethod")
    @Expose
    val contactMethod: String?,
    @SerializedName("utm_content")
    @Expose
    val utmContent: String?,
    @SerializedName("dealerName")
    @Expose
    val dealerName: String?,
    @SerializedName("utm_campaign")
    @Expose
    val utmCampaign: String?,
    @SerializedName("mobile")
    @Expose
    val mobile: String?,
    @SerializedName("otp")
    @Expose
    val otp: String?,
    @SerializedName("utm_term")
    @Expose
    val utmTerm: String?,
    @SerializedName("firstName")
    @Expose
    val firstName: String?,
    @SerializedName("checkPolicy")
    @Expose
    val checkPolicy: String?,
    @SerializedName("domain")
    @Expose
    val domain: String?,
    @SerializedName("dealer")
    @Expose
    val dealer: String?,
    @SerializedName("utm_source")
    @Expose
    val utmSource: String?,
    @SerializedName("source")
    @Expose
    val source: String?,
    @SerializedName("module")
    @Expose
    val module: String?
)
