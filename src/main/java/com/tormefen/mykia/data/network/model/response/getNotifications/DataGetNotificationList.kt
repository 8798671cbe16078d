/*
 * Gson model for one entry of a customer notification list. It carries ids, dealer and vehicle
 * references, read and feedback flags, and timestamps kept as raw strings.
 */
package com.tormefen.mykia.data.network.model.response.getNotifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and read-only, so a key missing from the JSON simply stays null.
 * Dates such as feedbackDate and createdTime are not parsed, so callers must handle formatting and
 * comparison. id is an Int while typeId is a String.
 */
data class DataGetNotificationList(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("customerId")
    @Expose
    val customerId: Int?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("meetingCode")
    @Expose
    val meetingCode: String?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("dealerId")
    @Expose
    val dealerId: Int?,
    @SerializedName("dealerCode")
    @Expose
    val dealerCode: String?,
    @SerializedName("vin")
    @Expose
    val vin: String?,
    @SerializedName("readStatus")
    @Expose
    val readStatus: Boolean?,
    @SerializedName("feedbackStatus")
    @Expose
    val feedbackStatus: Boolean?,
    @SerializedName("feedbackDate")
    @Expose
    val feedbackDate: String?,
    @SerializedName("type")
    @Expose
    val type: String?,
    @SerializedName("typeId")
    @Expose
    val typeId: String?,
    @SerializedName("empNo")
    @Expose
    val empNo: String?,
    @SerializedName("dmsCustomerId")
    @Expose
    val dmsCustomerId: String?,
    @SerializedName("createdTime")
    @Expose
    val createdTime: String?
)
