/*
 * Gson maps one interest entry of the new-user-details JSON into this value type, each property
 * reading the key named by its SerializedName annotation.
 */
package com.tormefen.mykia.data.network.model.response.getnewuserdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so keys absent from the JSON stay null, and validFrom and validTill
 * are kept as unparsed strings.
 */
data class InterestDetail(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("customerId")
    @Expose
    val customerId: Int?,
    @SerializedName("interestId")
    @Expose
    val interestId: Int?,
    @SerializedName("groupName")
    @Expose
    val groupName: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("validFrom")
    @Expose
    val validFrom: String?,
    @SerializedName("validTill")
    @Expose
    val validTill: String?,
    @SerializedName("displaySeq")
    @Expose
    val displaySeq: Int?,
    @SerializedName("parentId")
    @Expose
    val parentId: Int?,
    @SerializedName("source")
    @Expose
    val source: String?
)
