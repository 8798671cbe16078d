/*
 * Describes one feedback question entry as Gson maps it from JSON: a code with its name, a group
 * code with its name, five remark slots and usedYn.
 */
package com.tormefen.mykia.data.network.model.response.instancefeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only remark1 is typed String; remark2 through remark5 are Any?, so Gson returns whatever JSON
 * value appears, such as a string, a Double or a map, and callers must check the type before use.
 */
data class ServiceFdkQuestionsVO(
    @Expose
    @SerializedName("cmmCode")
    val cmmCode: String?,
    @Expose
    @SerializedName("cmmCodeName")
    val cmmCodeName: String?,
    @Expose
    @SerializedName("cmmGrpCode")
    val cmmGrpCode: String?,
    @Expose
    @SerializedName("cmmGrpCodeName")
    val cmmGrpCodeName: String?,
    @Expose
    @SerializedName("remark1")
    val remark1: String?,
    @Expose
    @SerializedName("remark2")
    val remark2: Any?,
    @Expose
    @SerializedName("remark3")
    val remark3: Any?,
    @Expose
    @SerializedName("remark4")
    val remark4: Any?,
    @Expose
    @SerializedName("remark5")
    val remark5: Any?,
    @Expose
    @SerializedName("usedYn")
    val usedYn: String?
)
