package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * A coroutine which takes the stored vin, loads the user's dealer id,
 * fetches the dealers for it and observes the dealer list
 * @see StateCityLoadCoroutine
 * @see DealerPairAltFetchCoroutine
 */
class DealerStateCoroutine(private val dialog : DialogMyConviChooseDealer) {

    suspend operator fun invoke() {
        val viewModel = dialog.chooseDealerViewModel
        val sharedPreferenceVinId = SharedPreferenceManager.getStringValue("pref_vin")!!
        val stateCityLoadCoroutine = suspend { viewModel.StateCityLoadCoroutine(sharedPreferenceVinId) }
        // The await guarantees userDealerId is assigned before the null check that follows.
        dialog.userDealerId = viewModel.viewModelScope.async{stateCityLoadCoroutine()}.await()
        dialog.userDealerId?.let {
            // This fetch is launched and not awaited, so the observer registered below receives
            // the dealer list whenever it arrives.
            viewModel.viewModelScope.launch {
                    val dealerPairFetchCoroutine = suspend { viewModel.DealerPairAltFetchCoroutine(3,it) }
                        dealerPairFetchCoroutine()
                }

        }
        // The observer is bound to viewLifecycleOwner, so updates stop once the dialog's view is
        // destroyed.
        viewModel.dealersAlias.observe(dialog.viewLifecycleOwner,ChooseDealerObserver(dialog,0))

    }

}
