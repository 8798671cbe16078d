/*
 * Holds a dealer category that Gson parses from a notification response. Its access list nests
 * DealerCategoryAccessSet entries.
 */
package com.tormefen.mykia.data.network.model.response.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key yields null. dealerCategoriesList is typed Any, so
 * Gson fills it with generic maps, lists or values, and the times stay unparsed strings.
 */
data class DealerCategory(
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,
    @Expose
    @SerializedName("dealerCategoriesList")
    val dealerCategoriesList: Any?,
    @Expose
    @SerializedName("dealerCategoryAccessId")
    val dealerCategoryAccessId: Int?,
    @Expose
    @SerializedName("dealerCategoryAccessSet")
    val dealerCategoryAccessSet: List<DealerCategoryAccessSet>?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?,
    @Expose
    @SerializedName("version")
    val version: Int?
)
