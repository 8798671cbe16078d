// Stand-in for the outside maps SDK's history writer: stores one row in the search-history database.
package com.evtetro.sdk.plugins.places.autocomplete.data

import com.evtetro.sdk.plugins.places.autocomplete.data.entity.SearchHistoryEntity

class SaveHistoryTask(private val database: SearchHistoryDatabase, private val entity: SearchHistoryEntity) {
    fun execute() {
        database.insert(entity)
    }
}
