/*
 * A click listener in which actionType picks the adapter callback: 0 is a card click, 1 navigates,
 * and any other value is a favorite request.
 */
package com.tormefen.mykia.ui.screens.cms

import android.view.View
import com.tormefen.mykia.data.network.model.response.evstations.DataAllLocationList

class StationClickListener(
    val adapter: EvStationsAdapter,
    val station: DataAllLocationList,
    val actionType: Int
) : View.OnClickListener {

    /**
     * The card-click form. It takes the station first and always uses action 0.
     */
    constructor(station: DataAllLocationList, adapter: EvStationsAdapter)
            : this(adapter, station, 0)

    override fun onClick(v: View?) {
        when (actionType) {
            // Card click: select the station only when it is available
            0 -> {
                // A card click on any status other than exactly "Available" does nothing.
                if(station.status == "Available") {
                    adapter.onAvailableSelect(station)
                }
            }
            // Navigate to the station
            1 -> {
                adapter.onNavigate(station)
            }
            // Add to favorites unless already added
            else -> {
                // favoriteIds is read at click time, so an id added after the card was bound still
                // blocks a second add. Otherwise the adapter's onError receives a fixed message.
                if (!adapter.favoriteIds.contains(station.id)) {
                    adapter.onAddFavorite(station)
                } else {
                    adapter.onError("This station is already added to Favorites.")
                }
            }
        }
    }
}
