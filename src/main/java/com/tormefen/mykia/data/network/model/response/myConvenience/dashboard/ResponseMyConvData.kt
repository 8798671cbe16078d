/*
 * Wraps the validation message that Gson reads from the "validationMsg" key; a missing key leaves
 * it null.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseMyConvData(
     @Expose
     @SerializedName("validationMsg")    val responseMyConvValidationMsg: ResponseMyConvValidationMsg?
)
