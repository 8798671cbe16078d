package com.tormefen.mykia.ui.screens.myconv_accesories

// The names the accessories view model gives the replies it holds.

/** Accessories of one category, as the by-category call answers. */
typealias CoveredAccessoriesResponse = com.tormefen.mykia.data.network.model.response.myconv_accessories.ResponseMyConvAccessoriesAll

/** The empty-cart reply. */
typealias Getallaccscoveredresponse = com.tormefen.mykia.data.network.model.response.ResponseCommon

/** The accessory types of a category request. */
typealias MyAccResponse = com.tormefen.mykia.data.network.model.response.aacessoriescovbycat.ResponseAccessoriesByCat
