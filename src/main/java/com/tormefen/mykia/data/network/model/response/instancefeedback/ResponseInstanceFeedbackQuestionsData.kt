/*
 * Holds the question list nested inside the envelope's data object.
 */
package com.tormefen.mykia.data.network.model.response.instancefeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A null list (key absent or null) must be handled separately from an empty list.
 */
data class ResponseInstanceFeedbackQuestionsData(
    @Expose
    @SerializedName("serviceFdkQuestionsVOs")
    val serviceFdkQuestionsVOs: List<ServiceFdkQuestionsVO>?
)
