/*
 * Response envelope carrying one FavDealerstatecityData as data, plus message and status strings.
 */
package com.tormefen.mykia.data.network.model.response

data class GetFavoriteDealerResponse(
    val data: FavDealerstatecityData,
    val message: String,
    val messageList: Any,
    val status: String
)
