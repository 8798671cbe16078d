/*
 * Holds one banner entry that Gson decodes from JSON, with each property bound to the key given in
 * its SerializedName.
 */
package com.tormefen.mykia.data.network.model.response.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves absent keys as null without running Kotlin's null
 * checks. validFrom and validTill are kept as raw strings, with no date parsing here.
 */
data class DataBanner(
        @Expose
        @SerializedName("id")
        val id: Int?,
        @Expose
        @SerializedName("title")
        val title: String?,
        @Expose
        @SerializedName("description")
        val description: String?,
        @Expose
        @SerializedName("imagePath")
        val imagePath: String?,
        @Expose
        @SerializedName("validFrom")
        val validFrom: String?,
        @Expose
        @SerializedName("validTill")
        val validTill: String?,
        @Expose
        @SerializedName("displaySeq")
        val displaySeq: Int?,
        @Expose
        @SerializedName("file")
        val file: String?,
        @Expose
        @SerializedName("cityId")
        val cityId: String?
)
