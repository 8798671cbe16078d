/*
 * Sets selectedItemId from the stored dealer id, then asks the accessories view model for the "S"
 * category list with that id.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import com.tormefen.mykia.data.network.model.request.RequestGetAccByCat
import com.tormefen.mykia.utils.SharedPreferenceManager

fun MyConvAccessoriesFragment.loadSpecialAccessories(){

    val preferredDealerId= SharedPreferenceManager.getStringValue("mc_preferedDealer")
    selectedItemId = preferredDealerId?.toInt()
    val requestedCategory = RequestGetAccByCat("S", selectedItemId)
    myConvAccessoriesViewModel.fetchAccessories(requestedCategory)
}
