/*
 * Holds one survey question parsed by Gson, each property bound to its JSON key through
 * @SerializedName; all are nullable, so an absent key comes through as null.
 */
package com.tormefen.mykia.data.network.model.response.feedback_dialog_details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because remark is typed Any?, Gson fills it with whatever JSON shape arrives, such as a String,
 * Double or map.
 */
data class QuestionsVO(
    @SerializedName("mustStsfiYn")
    @Expose
    val mustStsfiYn: String?,
    @SerializedName("qestTypeCode")
    @Expose
    val qestTypeCode: String?,
    @SerializedName("qestTypeName")
    @Expose
    val qestTypeName: String?,
    @SerializedName("qestWgtVal")
    @Expose
    val qestWgtVal: Int?,
    @SerializedName("remark")
    @Expose
    val remark: Any?,
    @SerializedName("sortOrder")
    @Expose
    val sortOrder: Int?,
    @SerializedName("svyTmplQestCont")
    @Expose
    val svyTmplQestCont: String?,
    @SerializedName("svyTmplQestNo")
    @Expose
    val svyTmplQestNo: Int?
)
