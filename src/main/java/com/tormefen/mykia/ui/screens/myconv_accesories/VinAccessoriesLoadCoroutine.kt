/*
 * Looks up a model code for the stored VIN and keeps it in preferredDealerId. If a category button
 * is selected, it then fetches that category by code and also fetches the "A" list.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestGetAccByCat
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.async
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton

suspend fun MyConvAccessoriesFragment.loadVinAccessories(){
    val viewModel = myConvAccessoriesViewModel
    // The non-null assertion throws when no VIN is stored, before any request is made.
    val vinCode = SharedPreferenceManager.getStringValue("pref_vin")!!
    // The async block is awaited at once, so this function suspends until the lookup ends. A null
    // result leaves preferredDealerId null.
    preferredDealerId = viewModel.viewModelScope.async { viewModel.fetchModelCodeByVin(vinCode) }.await()?.toString()

    binding.toggleAccCategory.x(binding.btnAll)

    if (binding.toggleAccCategory.selectedButtons.isNotEmpty()) {
        // Only the first selected button's label is used as the category.
        var requestedType = (binding.toggleAccCategory.selectedButtons[0] as ThemedButton).text
        val modelCode = preferredDealerId
        if (modelCode!=null) {
            myConvAccessoriesViewModel.fetchAccessoriesByCategory(modelCode,requestedType)
            // selectedItemId is not set in this function, so the request uses whatever value an
            // earlier call stored.
            val requestedCategory = RequestGetAccByCat("A", selectedItemId)
            myConvAccessoriesViewModel.fetchAccessories(requestedCategory)
        }
    }
}
