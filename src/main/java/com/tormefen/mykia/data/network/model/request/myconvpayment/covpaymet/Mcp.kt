/*
 * Amount-and-flag pair sent as the request's mcp object, written under the keys mcpAmt and mcpFlg.
 */
package com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Mcp(
    @SerializedName("mcpAmt")
    @Expose
    val mcpAmt: Double?,
    @SerializedName("mcpFlg")
    @Expose
    val mcpFlg: Boolean?
)
