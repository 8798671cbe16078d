// Stand-in for the outside maps SDK's search-history row: one picked place and when it was saved.
package com.evtetro.sdk.plugins.places.autocomplete.data.entity

import com.evtetro.sdk.services.api.autosuggest.model.ELocation

data class SearchHistoryEntity(
    val evtetroPin: String?,
    val eLocation: ELocation?,
    val placeName: String?,
    val placeAddress: String?,
    val alternateName: String?,
    val savedAt: Long
)
