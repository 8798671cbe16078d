/*
 * Sets selectedItemId from the stored dealer id and requests the "A" list when a toggle button is
 * already selected. It then attaches the kind 1 listener, so that later selections go through the
 * Tyre, Battery and All code mapping.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import com.tormefen.mykia.data.network.model.request.RequestGetAccByCat
import com.tormefen.mykia.utils.SharedPreferenceManager

fun MyConvAccessoriesFragment.loadDealerAndCategory(){

    // from shared preferences
    val preferredDealerId=SharedPreferenceManager.getStringValue("mc_preferedDealer")
    selectedItemId = preferredDealerId?.toInt()

    if (binding.toggleAccCategory.selectedButtons.isNotEmpty()) {
        val requestedCategory = RequestGetAccByCat("A", selectedItemId)
        myConvAccessoriesViewModel.fetchAccessories(requestedCategory)
    }
    binding.toggleAccCategory.setOnSelectListener(CategoryButtonListener(this, 1))
}
