/*
 * Immutable station row; rating is required, every other field may be null.
 */
package com.tormefen.mykia.data.domain.model

data class EVStationsData(
    val station_name: String?,
    val isfavorite: Boolean?,
    val rating: Float,
    val distance: String?,
    val status: String?
)
