package com.tormefen.vc.message

import com.app.vc.utils.KeepModel
import com.google.gson.annotations.SerializedName

/** One labour line of an estimate; isSelected is "Y" when the customer approves it. */
data class Labour(
    @SerializedName("is_selected")
    var isSelected: String,
    @SerializedName("labour_amt")
    val totalLabourCost: String,
    @SerializedName("labour_desc")
    val labourDescription: String,
    @SerializedName("labour_code")
    val labourCode: String,
    @SerializedName("labour_qty")
    val labourQuantity: String
) : KeepModel
