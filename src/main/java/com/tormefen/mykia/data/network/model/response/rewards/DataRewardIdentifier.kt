/*
 * Holds the user_identifier value that Gson maps by name; it may be null.
 */
package com.tormefen.mykia.data.network.model.response.rewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataRewardIdentifier(
    @Expose
    @SerializedName("user_identifier")
    val userIdentifier: String?
)
