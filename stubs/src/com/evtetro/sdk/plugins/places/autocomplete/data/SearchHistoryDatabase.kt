// Stand-in for the outside maps SDK's search-history database: rows kept in SharedPreferences as JSON,
// newest first, one per place pin.
package com.evtetro.sdk.plugins.places.autocomplete.data

import android.content.Context
import com.evtetro.sdk.plugins.places.autocomplete.data.entity.SearchHistoryEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SearchHistoryDatabase private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("evtetro_search_history", Context.MODE_PRIVATE)

    @Synchronized
    fun getAll(): List<SearchHistoryEntity> {
        val json = prefs.getString(KEY, null) ?: return emptyList()
        val type = object : TypeToken<List<SearchHistoryEntity>>() {}.type
        return Gson().fromJson<List<SearchHistoryEntity>>(json, type) ?: emptyList()
    }

    @Synchronized
    fun insert(entity: SearchHistoryEntity) {
        val rows = getAll().filter { it.evtetroPin != entity.evtetroPin }.toMutableList()
        rows.add(0, entity)
        prefs.edit().putString(KEY, Gson().toJson(rows)).apply()
    }

    @Synchronized
    fun clear() {
        prefs.edit().remove(KEY).apply()
    }

    /** Whether the history store is ready; this stand-in's store is ready as soon as it exists. */
    @JvmField
    val m = androidx.lifecycle.MutableLiveData(true)

    companion object {
        private const val KEY = "rows"
        @Volatile
        private var instance: SearchHistoryDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): SearchHistoryDatabase =
            instance ?: synchronized(this) {
                instance ?: SearchHistoryDatabase(context.applicationContext ?: context).also { instance = it }
            }
    }
}
