package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DealerAddressCoroutine(private val dialog : DialogMyConviChooseDealer) {

    suspend operator fun invoke() {
        val viewModel = dialog.chooseDealerViewModel
        // A stored "pref_vin" is required here; the !! throws if it is absent.
        val sharedPreferenceVinId = SharedPreferenceManager.getStringValue("pref_vin")!!
        val stateCityLoadCoroutine = suspend { viewModel.StateCityLoadCoroutine(sharedPreferenceVinId) }
        // Awaiting here means userDealerId is set before it gates the dealer fetch below.
        dialog.userDealerId = viewModel.viewModelScope.async{stateCityLoadCoroutine()}.await()
        // With no dealer id the fetch is skipped, but the error observer and the stored address
        // are still applied.
        dialog.userDealerId?.let {
            viewModel.viewModelScope.launch {
                    val dealerPairFetchCoroutine = suspend { viewModel.DealerPairFetchCoroutine(3,it) }
                        dealerPairFetchCoroutine()
                }

        }
        viewModel.errorAlias.observe(dialog.viewLifecycleOwner,ChooseDealerObserver(dialog,1))
        dialog.binding.secondCard.setText(SharedPreferenceManager.getStringValue("user_address"))

    }

}
