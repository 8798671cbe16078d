/*
 * Wraps a single non-null data string as an immutable value.
 */
package com.tormefen.mykia.data.network.model.response.addreview

data class SpinnerReviewModel(
    val `data`: String
)
