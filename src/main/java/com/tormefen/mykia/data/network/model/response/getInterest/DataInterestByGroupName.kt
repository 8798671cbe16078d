/*
 * Gson model that groups interest options into five lists by group name; a group missing from the
 * JSON stays null.
 */
package com.tormefen.mykia.data.network.model.response.getInterest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The news list reads the capitalised key "News", while the other four keys are lowercase.
 */
data class DataInterestByGroupName(
    @Expose
    @SerializedName("income")
    val income: List<Income>?,
    @Expose
    @SerializedName("occupation")
    val occupation: List<Occupation>?,
    @Expose
    @SerializedName("sports")
    val sports: List<InterestSport>?,
    @Expose
    @SerializedName("News")
    val news: List<InterestNews>?,
    @Expose
    @SerializedName("hobby")
    val hobby: List<InterestHobby>?
)
