/*
 * Maps one entry of the dealerCategoryAccessSet list in DealerCategoryX, as read by Gson.
 */
package com.tormefen.mykia.data.network.model.response.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Matches DealerCategoryAccessSet key for key, except that role is read as RoleX. Absent keys
 * leave null.
 */
data class DealerCategoryAccessSetX(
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
    val role: RoleX?,
    @Expose
    @SerializedName("roleId")
    val roleId: Int?
)
