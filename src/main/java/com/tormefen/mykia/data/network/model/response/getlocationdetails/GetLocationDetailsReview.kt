/*
 * Holds one review's rating, id, text and user name, all as strings.
 */
package com.tormefen.mykia.data.network.model.response.getlocationdetails

data class GetLocationDetailsReview(
    val rating: String,
    val rating_id: String,
    val review: String,
    val user_name: String
)
