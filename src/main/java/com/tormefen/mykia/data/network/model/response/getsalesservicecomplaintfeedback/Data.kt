package com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One complaint or feedback of the customer (cu/feedback/getComplaintFeedback), with the names
 * of its type, area, sub-area, dealer, model, state and city. Passed to the details screen as a
 * navigation argument, hence Parcelable.
 */
@Parcelize
data class Data(
    @Expose @SerializedName("id")
    val id: Int? = null,
    @Expose @SerializedName("parentFeedbackType")
    val parentFeedbackType: String? = null,
    @Expose @SerializedName("status")
    val status: String?,
    @Expose @SerializedName("dealer")
    val dealer: String?,
    @Expose @SerializedName("createdDate")
    val createdDate: String?,
    @Expose @SerializedName("model")
    val model: String?,
    @Expose @SerializedName("state")
    val state: String?,
    @Expose @SerializedName("city")
    val city: String?,
    @Expose @SerializedName("feedbackTypeDetails")
    val feedbackTypeDetails: String?,
    @Expose @SerializedName("feedbackAreaDetails")
    val feedbackAreaDetails: String?,
    @Expose @SerializedName("subAreaFeedbackDetails")
    val subAreaFeedbackDetails: String?,
    @Expose @SerializedName("feedbackRemark")
    val feedbackRemark: String?
) : Parcelable
