/*
 * Gson request payload with two nullable strings sent as status and vehicle_id.
 */
package com.tormefen.mykia.data.network.model.request.getlocationdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestChargingHistoryByDate(@SerializedName("status")
                                        @Expose
                                        val status: String?,
                                        @SerializedName("vehicle_id")
                                        @Expose
                                        val vehicle_id: String?)
