/*
 * Holds one entry of a list response that Gson builds from JSON, mapping each snake_case key named
 * in @SerializedName onto a property. Some properties keep the key's spelling and later ones take
 * camelCase names, so the key string is what must match the server. Every property carries
 * @Expose, which only matters when Gson is built to skip unexposed fields.
 */
package com.tormefen.mykia.data.network.model.response.ls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every value is a nullable String, so an absent or null key leaves null. Dates, times, ratings
 * and durations arrive as text for callers to parse.
 */
data class ResponseLsList(
    @Expose
    @SerializedName("ro_dtime")
    val ro_dtime: String?,

    @Expose
    @SerializedName("ro_status_name")
    val ro_status_name: String?,

    @Expose
    @SerializedName("promise_time")
    val promise_time: String?,

    @Expose
    @SerializedName("ro_status")
    val ro_status: String?,

    @Expose
    @SerializedName("dlr_name")
    val dlr_name: String?,

    @Expose
    @SerializedName("rating_added")
    val rating_added: String?,

    @Expose
    @SerializedName("dlr_address")
    val dlr_address: String?,

    @Expose
    @SerializedName("model_code")
    val model_code: String?,

    @Expose
    @SerializedName("emp_no")
    val emp_no: String?,

    @Expose
    @SerializedName("ro_no")
    val ro_no: String?,

    @Expose
    @SerializedName("sa_mobile")
    val sa_mobile: String?,

    @Expose
    @SerializedName("model")
    val model: String?,

    @Expose
    @SerializedName("sa_name")
    val sa_name: String?,

    @Expose
    @SerializedName("rgst_no")
    val rgst_no: String?,

    @Expose
    @SerializedName("start_date")
    val startDate: String?,

    @Expose
    @SerializedName("end_time")
    val endTime: String?,

    @Expose
    @SerializedName("start_time")
    val startTime: String?,

    @Expose
    @SerializedName("url_link")
    val urlLink: String?,

    @Expose
    @SerializedName("ls_rating")
    val lsRating: String?,

    @Expose
    @SerializedName("ls_comments")
    val lsComments: String?,

    @Expose
    @SerializedName("ls_duration")
    val lsDuration: String?


)
