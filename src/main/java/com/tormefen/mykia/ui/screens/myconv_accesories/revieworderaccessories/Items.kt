package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

/** One accessory of an order under review: its price, its discount and its quantity, as sent. */
data class Items(
    val base_price: String?,
    val item_level_discount: String?,
    val qty: String?
)
