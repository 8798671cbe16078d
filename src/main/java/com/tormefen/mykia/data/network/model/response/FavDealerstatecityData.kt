/*
 * Bundles a city, a dealer and a state object into one value.
 */
package com.tormefen.mykia.data.network.model.response

data class FavDealerstatecityData(
    val cityobj: Cityobj,
    val dealerobj: Dealerobj,
    val stateobj: Stateobj
)
