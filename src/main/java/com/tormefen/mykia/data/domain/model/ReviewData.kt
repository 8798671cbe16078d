/*
 * Immutable review; rating is required, name and description may be null.
 */
package com.tormefen.mykia.data.domain.model

data class ReviewData(
    val name: String?,
    val rating: Float,
    val description: String?
)
