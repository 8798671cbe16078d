/*
 * Models the JSON body of a form submission carrying a person's contact details, state, city and
 * dealer choices with their names, a preferred date and time slot, and utm_ values. Gson writes
 * each property under the key in its SerializedName annotation, so renaming a Kotlin property
 * leaves the JSON unchanged. For example, kMIPreferredDate is sent as kmiPreferredDate.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only mobile is non-nullable, so it is the one value every caller must supply. Any other field
 * may be null.
 */
data class RequestSubmitDigiConnect (
    @Expose
    @SerializedName("lastName")
    val lastName : String?,
    @Expose
    @SerializedName("firstName")
    val firstName : String?,
    @Expose
    @SerializedName("email")
    val email : String?,
    @Expose
    @SerializedName("city")
    val city : String?,
    @Expose
    @SerializedName("cityName")
    val cityName : String?,
    @Expose
    @SerializedName("checkPolicy")
    val checkPolicy : String?,
    @Expose
    @SerializedName("state")
    val state : String?,
    @Expose
    @SerializedName("stateName")
    val stateName : String?,
    @Expose
    @SerializedName("driveLoc")
    val driveLoc : String?,
    @Expose
    @SerializedName("kmiPreferredDate")
    val kMIPreferredDate : String?,
    @Expose
    @SerializedName("kmiPreferredTimeSlot")
    val kMIPreferredTimeSlot : String?,
    @Expose
    @SerializedName("dealer")
    val dealer : String?,
    @Expose
    @SerializedName("dealerName")
    val dealerName : String?,
    @Expose
    @SerializedName("mobile")
    val mobile : String,
    @Expose
    @SerializedName("module")
    val module : String?,
    @Expose
    @SerializedName("dmsModelCode")
    val dmsModelCode : String?,
    @Expose
    @SerializedName("utm_term")
    val utm_term : String?,
    @Expose
    @SerializedName("utm_source")
    val utm_source : String?,
    @Expose
    @SerializedName("utm_campaign")
    val utm_campaign : String?,
    @Expose
    @SerializedName("utm_content")
    val utm_content : String?,
    @Expose
    @SerializedName("utm_medium")
    val utm_medium : String?
)
