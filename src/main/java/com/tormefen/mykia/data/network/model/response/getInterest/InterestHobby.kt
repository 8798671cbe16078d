/*
 * One hobby option read by Gson; fields stay null when keys are missing, and code keeps any JSON
 * type.
 */
package com.tormefen.mykia.data.network.model.response.getInterest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InterestHobby(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("code")
    val code: Any?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("version")
    val version: Int?
)
