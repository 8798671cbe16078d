/*
 * Carries the user fields read by Gson from a logout reply's data object.
 */
package com.tormefen.mykia.data.network.model.response.logout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave their property null.
 */
data class DataLogout(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("username")
    val username: String?,
    @Expose
    @SerializedName("token")
    val token: String?,
    @Expose
    @SerializedName("logoutTime")
    val logoutTime: String?
)
