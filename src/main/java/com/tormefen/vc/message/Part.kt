package com.tormefen.vc.message

import com.app.vc.utils.KeepModel
import com.google.gson.annotations.SerializedName

/*
 * Data class representing the Parts details[part_list] parameter
 * */
data class Part(
    @SerializedName("is_selected")
    var isSelected: String,
    @SerializedName("part_amt")
    val totalPrice: String,
    @SerializedName("part_desc")
    val partDescription: String,
    @SerializedName("part_no")
    val partNumber: String,
    @SerializedName("part_qty")
    val quantity: String
):KeepModel
