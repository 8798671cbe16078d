/*
 * Runs a place search and records chosen places. textSearch points a reusable text-search builder
 * at the base URL from placeOptions, sends the keyword, and passes itself in as the callback, so
 * onSuccess and onError publish the outcome to searchState. saveHistory turns a picked ELocation
 * into a timestamped history entity and writes it through SaveHistoryTask, but only when
 * placeOptions allows saving.
 */
package com.evtetro.sdk.plugins.places.autocomplete.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.measurement.c5
import com.google.firebase.crashlytics.internal.c
import com.evtetro.sdk.plugins.places.autocomplete.data.SaveHistoryTask
import com.evtetro.sdk.plugins.places.autocomplete.data.SearchHistoryDatabase
import com.evtetro.sdk.plugins.places.autocomplete.data.entity.SearchHistoryEntity
import com.evtetro.sdk.plugins.places.autocomplete.model.PlaceOptions
import com.evtetro.sdk.plugins.places.common.utils.Resource
import com.evtetro.sdk.services.api.OnResponseCallback
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutoSuggest
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutosuggestManager
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse
import com.evtetro.sdk.services.api.autosuggest.model.ELocation
import com.evtetro.sdk.services.api.textsearch.EvtetroTextSearch
import com.evtetro.sdk.services.api.textsearch.EvtetroTextSearchManager

class PlaceAutocompleteViewModel(application: Application, val placeOptions: PlaceOptions) : AndroidViewModel(application), OnResponseCallback<AutoSuggestAtlasResponse> {

    /**
     * Created on the first non-empty query and then reused, so each call overwrites the previous
     * query on the same builder.
     */
    var textSearchBuilder: EvtetroTextSearch.Builder? = null

    var autoSuggestBuilder: EvtetroAutoSuggest.Builder? = null
    var autosuggestManager: EvtetroAutosuggestManager? = null

    val searchState = MutableLiveData<Resource?>()
    val historyState = MutableLiveData<Resource?>()
    var searchResults: ArrayList<*>? = null


    fun textSearch(keyword: String?) {
        // Null or empty keywords return at once, leaving searchState and the network untouched.
        if (!keyword.isNullOrEmpty()) {
            // Status 2 is set before the request starts; onSuccess later replaces it with status 1
            // holding the response, and onError replaces it with status 3.
            searchState.value = Resource(null, 2, null)

            if (textSearchBuilder == null) {
                textSearchBuilder = EvtetroTextSearch.builder()
            }

            textSearchBuilder!!.baseUrl(placeOptions.textSearchBaseUrl()).query(keyword)
            val manager = EvtetroTextSearchManager.newInstance(textSearchBuilder!!.build())
            manager.call(this)
        }
    }

    override fun onSuccess(response: AutoSuggestAtlasResponse) {
        searchState.value = Resource(null, 1, response)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {

        // Code 0 changes nothing, so searchState keeps the status 2 value set by textSearch.
        if (errorCode == 0) return

        searchState.value = when(errorCode) {
            // Code 204 passes the given message through; every other nonzero code yields the fixed
            // generic message instead.
            204 -> Resource(errorMsg, 3, null)
            else -> {
                c.h(arrayOf<Any>())
                Resource("Something Went wrong", 3, null)
            }
        }
    }

    fun saveHistory(eLocation: ELocation) {
        if (placeOptions.saveHistory()) {

            // Keeps the whole ELocation along with its pin, names and address copied out, stamped
            // with the current time in milliseconds.
            val entity = SearchHistoryEntity(
                evtetroPin = eLocation.evtetroPin,
                eLocation = eLocation,
                placeName = eLocation.placeName,
                placeAddress = eLocation.placeAddress,
                alternateName = eLocation.alternateName,
                savedAt = System.currentTimeMillis()
            )

            val database = SearchHistoryDatabase.getInstance(getApplication<Application>().applicationContext)
            // Shared holder of the history database, created on first use
            if (c5.d_2 == null) {
                c5.d_2 = c5(database)
            }
            SaveHistoryTask(
                c5.d_2.a as SearchHistoryDatabase,
                entity
            ).execute()
        }
    }

}
