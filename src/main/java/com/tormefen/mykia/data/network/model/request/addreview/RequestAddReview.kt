/*
 * Review request model in which review_rating is the only Int field and all the others are
 * non-null strings.
 */
package com.tormefen.mykia.data.network.model.request.addreview

data class RequestAddReview(
    val cpoName: String,
    val location_id: String,
    val location_name: String,
    val review_comment: String,
    val review_rating: Int,
    val session_id: String
)
