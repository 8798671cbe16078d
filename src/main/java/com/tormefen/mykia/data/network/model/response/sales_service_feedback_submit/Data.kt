/*
 * Holds the record returned inside a sales/service feedback submit reply, as Gson fills it from
 * JSON. Each property is bound by @SerializedName to a JSON key of the same spelling, and every
 * property is nullable, so a key missing from the payload leaves that property null instead of
 * failing the parse.
 */
package com.tormefen.mykia.data.network.model.response.sales_service_feedback_submit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Ids come paired with untyped objects (cityId/city, dealerId/dealer,
 * feedbackType/feedbackTypeDetails and so on). Gson gives the Any? halves no fixed shape: they
 * arrive as maps, lists, strings, numbers or null, so readers must check or cast them before use.
 * createdTime and updatedTime stay raw strings and are not parsed into dates.
 */
data class Data(
    @SerializedName("city")
    @Expose
    val city: Any?,
    @SerializedName("cityId")
    @Expose
    val cityId: Int?,
    @SerializedName("createdBy")
    @Expose
    val createdBy: Int?,
    @SerializedName("createdTime")
    @Expose
    val createdTime: String?,
    @SerializedName("customer")
    @Expose
    val customer: Any?,
    @SerializedName("customerId")
    @Expose
    val customerId: Int?,
    @SerializedName("dealer")
    @Expose
    val dealer: Any?,
    @SerializedName("dealerId")
    @Expose
    val dealerId: Int?,
    @SerializedName("feedbackArea")
    @Expose
    val feedbackArea: Int?,
    @SerializedName("feedbackAreaDetails")
    @Expose
    val feedbackAreaDetails: Any?,
    @SerializedName("feedbackRemark")
    @Expose
    val feedbackRemark: String?,
    @SerializedName("feedbackType")
    @Expose
    val feedbackType: Int?,
    @SerializedName("feedbackTypeDetails")
    @Expose
    val feedbackTypeDetails: Any?,
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("model")
    @Expose
    val model: Any?,
    @SerializedName("modelId")
    @Expose
    val modelId: Int?,
    @SerializedName("parentFeedbackType")
    @Expose
    val parentFeedbackType: String?,
    @SerializedName("state")
    @Expose
    val state: Any?,
    @SerializedName("stateId")
    @Expose
    val stateId: Int?,
    @SerializedName("subAreaFeedback")
    @Expose
    val subAreaFeedback: Int?,
    @SerializedName("subAreaFeedbackDetails")
    @Expose
    val subAreaFeedbackDetails: Any?,
    @SerializedName("updatedBy")
    @Expose
    val updatedBy: Int?,
    @SerializedName("updatedTime")
    @Expose
    val updatedTime: String?,
    @SerializedName("version")
    @Expose
    val version: Int?,
    @SerializedName("vinNo")
    @Expose
    val vinNo: String?
)
