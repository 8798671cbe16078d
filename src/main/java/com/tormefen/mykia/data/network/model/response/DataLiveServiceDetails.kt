/*
 * Maps one JSON response object onto a Kotlin data class through Gson, with each property bound to
 * its JSON key by @SerializedName and typed nullable, so a missing or null key leaves that
 * property null instead of failing.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataLiveServiceDetails(
    @Expose
    @SerializedName("bayNo") val bayNo: String?,
    @Expose
    @SerializedName("bayType") val bayType: String?,
    @Expose
    @SerializedName("bkngCalngCustName") val bkngCalngCustName: String?,
    @Expose
    @SerializedName("bkngDate") val bkngDate: String?,
    @Expose
    @SerializedName("bkngEmail") val bkngEmail: String?,
    @Expose
    @SerializedName("bkngEndDt") val bkngEndDt: String?,
    @Expose
    @SerializedName("bkngFromTime") val bkngFromTime: String?,
    @Expose
    @SerializedName("bkngMoblPhoneNo") val bkngMoblPhoneNo: String?,
    @Expose
    @SerializedName("bkngNo") val bkngNo: String?,
    @Expose
    @SerializedName("bkngRmrks") val bkngRmrks: Any?,
    @Expose
    @SerializedName("bkngRsdncPhoneNo") val bkngRsdncPhoneNo: String?,
    @Expose
    @SerializedName("bkngStartDt") val bkngStartDt: String?,
    @Expose
    @SerializedName("bkngStat") val bkngStat: String?,
    @Expose
    @SerializedName("bkngSvcAdvsr") val bkngSvcAdvsr: String?,
    @Expose
    @SerializedName("bkngToTime") val bkngToTime: String?,
    @Expose
    @SerializedName("bkngTotalHours") val bkngTotalHours: String?,
    @Expose
    @SerializedName("cityCd") val cityCd: String?,
    @Expose
    @SerializedName("cityId") val cityId: Int?,
    @Expose
    @SerializedName("cmpnNo") val cmpnNo: String?,
    @Expose
    @SerializedName("corpNo") val corpNo: String?,
    @Expose
    @SerializedName("crteDtime") val crteDtime: String?,
    @Expose
    @SerializedName("custFullName") val custFullName: String?,
    @Expose
    @SerializedName("dealerId") val dealerId: Int?,
    @Expose
    @SerializedName("dlrNo") val dlrNo: String?,
    @Expose
    @SerializedName("rgstnNo") val rgstnNo: String?,
    @Expose
    @SerializedName("stateCd") val stateCd: String?,
    @Expose
    @SerializedName("stateId") val stateId: Int?,
    @Expose
    @SerializedName("vin") val vin: String?,
    @Expose
    @SerializedName("bkngWorkType") val bkngWorkType: String?,
    @Expose
    @SerializedName("bkngPickUp") val bkngPickUp: String?,
    @Expose
    @SerializedName("bkngQsDropAdd") val bkngQsDropAdd: String?,
    @Expose
    @SerializedName("bkngQsPickupAdd") val bkngQsPickupAdd: String?,

    @Expose
    @SerializedName("lsStatus") val lsStatus: String?

    )
