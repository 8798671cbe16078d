package com.tormefen.mykia.ui.screens.myconv_accesories

import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * Helper coroutine that requests the cart total
 * for the preferred dealer stored in the preferences
 *
 * @property fragment reference to the UI layer fragment
 */
class PreferredDealerCartCoroutine(private val fragment: MyConvListFragment){
    suspend operator fun invoke() {

        // The stored dealer id must be a decimal integer string. A missing value sends a null
        // dealerId, and non-numeric text throws NumberFormatException.
        val dealerId = SharedPreferenceManager.getStringValue("mc_preferedDealer")?.toInt()
        val total = RequestCartTotalInfo(dealerId)
        fragment.myAccseoriesDashboardViewModel.getCartTotal(total)}

}
