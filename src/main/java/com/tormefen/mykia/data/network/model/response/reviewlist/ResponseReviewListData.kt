/*
 * Describes one review entry; comment, rating and session id may be null, and the createdAt and
 * updatedAt times are Long values.
 */
package com.tormefen.mykia.data.network.model.response.reviewlist

/**
 * The rating is a nullable String, not a number.
 */
data class ResponseReviewListData(
    val _id: String,
    val cpo_name: String,
    val createdAt: Long,
    val location_id: String,
    val location_name: String,
    val review_comment: String?,
    val review_rating: String?,
    val session_id: String?,
    val updatedAt: Long,
    val user_id: Any,
    val user_name: String
)
