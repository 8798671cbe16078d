// Stand-in for the outside maps SDK's place-autocomplete entry: the intent that opens the search screen
// and the place it returns.
package com.evtetro.sdk.plugins.places.autocomplete

import android.app.Activity
import android.content.Intent
import com.evtetro.sdk.plugins.places.autocomplete.model.PlaceOptions
import com.evtetro.sdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity
import com.evtetro.sdk.services.api.autosuggest.model.ELocation

object PlaceAutocomplete {
    const val EXTRA_PLACE = "com.evtetro.sdk.plugins.places.autocomplete.PLACE"
    const val EXTRA_OPTIONS = "com.evtetro.sdk.plugins.places.autocomplete.OPTIONS"

    @JvmStatic
    fun getPlace(data: Intent): ELocation? = data.getSerializableExtra(EXTRA_PLACE) as? ELocation

    class IntentBuilder {
        private var placeOptions: PlaceOptions? = null

        fun placeOptions(placeOptions: PlaceOptions): IntentBuilder {
            this.placeOptions = placeOptions
            return this
        }

        fun build(activity: Activity): Intent =
            Intent(activity, PlaceAutocompleteActivity::class.java)
                .putExtra(EXTRA_OPTIONS, placeOptions ?: PlaceOptions.builder().build(PlaceOptions.MODE_FULLSCREEN))
    }
}
