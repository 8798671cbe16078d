/*
 * Maps one notification from the JSON array parsed into ResponseNotification, carrying its title,
 * message, type, read and feedback flags, plus the related customer, dealer and vin.
 */
package com.tormefen.mykia.data.network.model.response.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so absent keys become null and readStatus or feedbackStatus can be
 * null rather than false. feedbackDate is Any?, so Gson yields whatever JSON shape arrives, such
 * as a String, Double, Map or null.
 */
data class ResponseNotificationItem(
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,
    @Expose
    @SerializedName("customer")
    val customer: Customer?,
    @Expose
    @SerializedName("customerId")
    val customerId: Int?,
    @Expose
    @SerializedName("dealer")
    val dealer: Dealer?,
    @Expose
    @SerializedName("dealerId")
    val dealerId: Int?,
    @Expose
    @SerializedName("feedbackDate")
    val feedbackDate: Any?,
    @Expose
    @SerializedName("feedbackStatus")
    val feedbackStatus: Boolean?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("readStatus")
    val readStatus: Boolean?,
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("type")
    val type: String?,
    @Expose
    @SerializedName("typeId")
    val typeId: String?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?,
    @Expose
    @SerializedName("version")
    val version: Int?,
    @Expose
    @SerializedName("vin")
    val vin: String?
)
