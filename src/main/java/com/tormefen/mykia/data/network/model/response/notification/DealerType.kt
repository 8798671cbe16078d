/*
 * Gson fills this JSON model by matching each @SerializedName key to its property, so renaming a
 * Kotlin property leaves the wire key unchanged.
 */
package com.tormefen.mykia.data.network.model.response.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key yields null; dealerCategory arrives as a nested
 * object beside its separate dealerCategoryId.
 */
data class DealerType(
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,
    @Expose
    @SerializedName("dealerCategory")
    val dealerCategory: DealerCategoryX?,
    @Expose
    @SerializedName("dealerCategoryId")
    val dealerCategoryId: Int?,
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
