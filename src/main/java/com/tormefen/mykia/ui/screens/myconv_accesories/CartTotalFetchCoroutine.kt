/*
 * Reads the stored dealer id into selectedItemId and sends it as a RequestCartTotalInfo through
 * the dashboard view model's addToCart.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo
import com.tormefen.mykia.utils.SharedPreferenceManager

fun MyConvAccessoriesFragment.fetchCartTotal(){
    val preferredDealerId= SharedPreferenceManager.getStringValue("mc_preferedDealer")
    // A missing preference leaves the id null, and a non-numeric one makes toInt throw
    // NumberFormatException.
    selectedItemId = preferredDealerId?.toInt()
    val cartTotalRequest = RequestCartTotalInfo(selectedItemId)
    myAccseoriesDashboardViewModel.addToCart(
        cartTotalRequest
    )
}
