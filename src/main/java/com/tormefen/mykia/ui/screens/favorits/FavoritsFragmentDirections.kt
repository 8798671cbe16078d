/*
 * Builds the navigation action that leads from the favourites list to a station's details.
 */
package com.tormefen.mykia.ui.screens.favorits

import com.tormefen.mykia.data.network.model.response.evstations.DataAllLocationList

/** Where the favourites lead: a station's details. */
object FavoritsFragmentDirections {
    /**
     * Wraps the chosen station's data in the action unchanged.
     */
    @JvmStatic
    fun actionNavFavoritsFragmentToNavCmsDetails(responseCMSDetails: DataAllLocationList) =
        ActionNavFavoritsToCmsDetails(responseCMSDetails)
}
