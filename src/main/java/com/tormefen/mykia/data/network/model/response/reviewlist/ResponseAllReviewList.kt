/*
 * Holds a review-list response: entries in data, plus status and messages.
 */
package com.tormefen.mykia.data.network.model.response.reviewlist

data class ResponseAllReviewList(
    val `data`: ArrayList<ResponseReviewListData>,
    val message: String,
    val messageList: Any,
    val status: String
)
