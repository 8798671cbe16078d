/*
 * Holds one nested survey answer, where Gson reads rating, comments and question number as
 * nullable strings.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.SerializedName

data class Survey(

    @SerializedName("rating")
    val rating: String?,
    @SerializedName("comments")
    val comments: String?,
    @SerializedName("question_no")
    var questionNo: String?

)
