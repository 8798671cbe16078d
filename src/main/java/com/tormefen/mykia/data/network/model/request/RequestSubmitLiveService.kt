/*
 * Carries the values of one request body as an immutable object that Gson turns into JSON, one key
 * per property. Every property is nullable and has no default, so each caller passes all of them
 * and uses null where a value is absent.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestSubmitLiveService(

    @Expose
    @SerializedName("appointmentDate")
    val appointmentDate: String?,
    @Expose
    @SerializedName("bayNo")
    val bayNo: String?,
    @Expose
    @SerializedName("bkngRmks")
    val bkngRmks: String?,
    @Expose
    @SerializedName("cityId")
    val cityId: Int?,
    @Expose
    @SerializedName("dealerId")
    val dealerId: Int?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("device")
    val device: String?,
    @Expose
    @SerializedName("devicePlatform")
    val devicePlatform: String?,
    @Expose
    @SerializedName("dropAddress")
    val dropAddress: String?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("empNo")
    val empNo: String?,
    @Expose
    @SerializedName("hour")
    val hour: String?,
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("min")
    val min: String?,
    @Expose
    @SerializedName("mobile")
    val mobile: String?,
    @Expose
    @SerializedName("modeOfPick")
    val modeOfPick: String?,
    @Expose
    @SerializedName("modelId")
    val modelId: Int?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("pickupAddress")
    val pickupAddress: String?,
    @Expose
    @SerializedName("recaptchaResponse")
    val recaptchaResponse: String?,
    @Expose
    @SerializedName("regNumber")
    val regNumber: String?,
    @Expose
    @SerializedName("salutation")
    val salutation: String?,
    @Expose
    @SerializedName("serviceTypeId")
    val serviceTypeId: Int?,
    @Expose
    @SerializedName("source")
    val source: String?,
    @Expose
    @SerializedName("sourceUrl")
    val sourceUrl: String?,
    @Expose
    @SerializedName("stateId")
    val stateId: Int?,
    @Expose
    @SerializedName("timeSlot")
    val timeSlot: String?,
    @Expose
    @SerializedName("utmCampaign")
    val utmCampaign: String?,
    @Expose
    @SerializedName("utmMedium")
    val utmMedium: String?,
    @Expose
    @SerializedName("utmSource")
    val utmSource: String?,
    @Expose
    @SerializedName("utmTerm")
    val utmTerm: String?,
    @Expose
    @SerializedName("vin")
    val vin: String?,
    @Expose
    @SerializedName("lsflag")
    val lsflag: String?
)
