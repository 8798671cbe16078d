/*
 * Describes one JSON request body for Gson, with each property written under the key given in its
 * SerializedName annotation. Every property is nullable, and with Gson's default settings a null
 * one is left out of the output rather than written as null.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only lsflag is declared var, so it alone can be reassigned after construction; changing any
 * other value means building a new instance with copy. Expose matters only when the Gson instance
 * excludes unannotated fields, and since all 23 properties carry it, every key stays eligible
 * either way.
 */
data class RequestUpdateLiveService(

    @Expose
    @SerializedName("bkngDate")
    val bkngDate: String?,

    @Expose
    @SerializedName("bkngFromTime")
    val bkngFromTime: String?,

    @Expose
    @SerializedName("bkngNo")
    val bkngNo: String?,

    @Expose
    @SerializedName("bkngRmks")
    val bkngRmks: String?,

    @Expose
    @SerializedName("bkngToTime")
    val bkngToTime: String?,

    @Expose
    @SerializedName("cityId")
    val cityId: Int?,

    @Expose
    @SerializedName("dealerId")
    val dealerId: Int?,

    @Expose
    @SerializedName("email")
    val email: String?,

    @Expose
    @SerializedName("moblPhoneNo")
    val moblPhoneNo: String?,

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
    @SerializedName("rmrks")
    val rmrks: String?,

    @Expose
    @SerializedName("serviceTypeId")
    val serviceTypeId: Int?,

    @Expose
    @SerializedName("source")
    val source: String?,

    @Expose
    @SerializedName("stateId")
    val stateId: Int?,

    @Expose
    @SerializedName("svcAdvsr")
    val svcAdvsr: String?,

    @Expose
    @SerializedName("totalHours")
    val totalHours: String?,

    @Expose
    @SerializedName("vin")
    val vin: String?,

    @Expose
    @SerializedName("qsPickupAdd")
    val qsPickupAdd: String?,

    @Expose
    @SerializedName("qsDropAdd")
    val qsDropAdd: String?,

    @Expose
    @SerializedName("prevBkngTime")
    val prevBkngTime: String?,

    @Expose
    @SerializedName("lsflag")
    var lsflag: String?

)
