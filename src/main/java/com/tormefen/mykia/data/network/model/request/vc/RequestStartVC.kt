/*
 * JSON body that Gson builds for starting a VC, carrying the meeting code, a status and the user,
 * dealer and employee numbers.
 */
package com.tormefen.mykia.data.network.model.request.vc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestStartVC(
    @Expose @SerializedName("username") val username: String?,
    @Expose @SerializedName("meeting_code") val meetingCode: String?,
    @Expose @SerializedName("vc_status") val vcStatus: String?,
    @Expose @SerializedName("dealer_no") val dealerNo: String?,
    @Expose @SerializedName("emp_no") val empNo: String?,
)
