// Stand-in for the outside maps SDK's search screen: a query field and the places the text search finds;
// a tap saves the place to the history and returns it.
package com.evtetro.sdk.plugins.places.autocomplete.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.evtetro.sdk.plugins.places.autocomplete.PlaceAutocomplete
import com.evtetro.sdk.plugins.places.autocomplete.model.PlaceOptions
import com.evtetro.sdk.plugins.places.autocomplete.viewmodel.PlaceAutocompleteViewModel
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse
import com.evtetro.sdk.services.api.autosuggest.model.ELocation

class PlaceAutocompleteActivity : AppCompatActivity() {
    lateinit var viewModel: PlaceAutocompleteViewModel
    lateinit var queryField: EditText
    lateinit var resultList: ListView
    private val places = ArrayList<ELocation>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val options = intent.getSerializableExtra(PlaceAutocomplete.EXTRA_OPTIONS) as? PlaceOptions
            ?: PlaceOptions.builder().build(PlaceOptions.MODE_FULLSCREEN)
        viewModel = PlaceAutocompleteViewModel(application, options)

        queryField = EditText(this)
        resultList = ListView(this)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(queryField)
        root.addView(resultList)
        setContentView(root)

        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ArrayList())
        resultList.adapter = adapter
        viewModel.searchState.observe(this) { state ->
            val response = state?.data as? AutoSuggestAtlasResponse ?: return@observe
            places.clear()
            places.addAll(response.suggestedLocations ?: emptyList())
            adapter.clear()
            adapter.addAll(places.map { it.placeName ?: "" })
        }
        queryField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.textSearch(s?.toString())
            }
        })
        resultList.setOnItemClickListener { _, _, position, _ ->
            val place = places[position]
            viewModel.saveHistory(place)
            setResult(Activity.RESULT_OK, Intent().putExtra(PlaceAutocomplete.EXTRA_PLACE, place))
            finish()
        }
    }
}
