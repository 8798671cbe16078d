/*
 * Carries the form data for a test-drive submission as a flat JSON object built by Gson. Each
 * property holds a nullable string, so dates, timeslots, codes, the otp and the policy flag pass
 * through as text, and their format is set by whoever builds the object. The requester's names,
 * contact details, location, model, dealer and utm tracking values all travel together in this one
 * body.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestSubmitTestDrive(
    @Expose
    @SerializedName("lastName")
    val lastName: String?,
    @Expose
    @SerializedName("city")
    val city: String?,
    @Expose
    @SerializedName("utm_medium")
    val utmMedium: String?,
    @Expose
    @SerializedName("reqTestDrivTimeslot")
    val reqTestDrivTimeslot: String?,
    @Expose
    @SerializedName("reqTestDrivDate")
    val reqTestDrivDate: String?,
    @Expose
    @SerializedName("cityName")
    val cityName: String?,
    @Expose
    @SerializedName("reqTestDriv")
    val reqTestDriv: String?,
    @Expose
    @SerializedName("stateName")
    val stateName: String?,
    @Expose
    @SerializedName("modelCode")
    val modelCode: String?,
    @Expose
    @SerializedName("dmsModelCode")
    val dmsModelCode: String?,
    @Expose
    @SerializedName("state")
    val state: String?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("dealerName")
    val dealerName: String?,
    @Expose
    @SerializedName("utm_campaign")
    val utmCampaign: String?,
    @Expose
    @SerializedName("mobile")
    val mobile: String?,
    @Expose
    @SerializedName("otp")
    val otp: String?,
    @Expose
    @SerializedName("firstName")
    val firstName: String?,
    @Expose
    @SerializedName("checkPolicy")
    val checkPolicy: String?,
    @Expose
    @SerializedName("domain")
    val domain: String?,
    @Expose
    @SerializedName("dealer")
    val dealer: String?,
    @Expose
    @SerializedName("utm_source")
    val utmSource: String?,
    @Expose
    @SerializedName("source")
    val source: String?,
    @Expose
    @SerializedName("module")
    val module: String?)
