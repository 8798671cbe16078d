/*
 * Holds a test-drive submission reply that Gson reads from JSON; unlike sibling replies it carries
 * no data key.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class  ResponseSubmitTestDrive  (
    @SerializedName("status")
    @Expose
    val status: String?,

    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("messageList")
    @Expose
    val messageList: Any?,
    )
