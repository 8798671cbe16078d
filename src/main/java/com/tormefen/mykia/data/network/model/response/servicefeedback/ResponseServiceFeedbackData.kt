/*
 * Wraps the list of feedback questions found under the response's "data" key; the list is null
 * when the JSON omits that key.
 */
package com.tormefen.mykia.data.network.model.response.servicefeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseServiceFeedbackData(
    @Expose
    @SerializedName("serviceFdkQuestionsVOs")
    val serviceFdkQuestionsVOs: List<ServiceFdkQuestionsVO>?
)
