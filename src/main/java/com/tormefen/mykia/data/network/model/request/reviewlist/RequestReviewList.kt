/*
 * Holds a review list query, with limit and offset kept as strings.
 */
package com.tormefen.mykia.data.network.model.request.reviewlist

data class RequestReviewList(
    val cpoName: String,
    val limit: String,
    val location_id: String,
    val offset: String
)
