/*
 * Maps one entry of the dealerCategoryAccessSet list in DealerCategory, as read by Gson.
 */
package com.tormefen.mykia.data.network.model.response.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent keys leave null, and checked stays null rather than becoming
 * false.
 */
data class DealerCategoryAccessSet(
    @Expose
    @SerializedName("checked")
    val checked: Boolean?,
    @Expose
    @SerializedName("dealerCategoryId")
    val dealerCategoryId: Int?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("role")
    val role: Role?,
    @Expose
    @SerializedName("roleId")
    val roleId: Int?
)
