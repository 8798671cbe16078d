package com.tormefen.mykia.ui.dialogs

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import kotlinx.coroutines.launch

/**
 * Type 0 listens on the state spinner and any other type on the city spinner. Each item must be of
 * the matching data class and carry a non-null id.
 */
class LocationItemSelectedListener(private val dialog: SelectYourLocationDialog, private val type: Int) :
    AdapterView.OnItemSelectedListener {

    private var searchObserver: SelectYourLocationObserver? = null

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                dialog.selectedState=(parent?.getItemAtPosition(position) as DataGetStates).description.toString()
                val code=(parent?.getItemAtPosition(position) as DataGetStates).code
                val stateId = (parent?.getItemAtPosition(position) as DataGetStates).id!!
                dialog.selectedStateId = stateId
                // A city of the state before is no choice in this one
                dialog.selectedCity = "NA"

                // Load the cities of the selected state and fill the city spinner
                val vm = dialog.mDealerLocationViewModel
                // A dealer type must already be loaded when a state is picked, or the !! throws.
                val dealerType = vm.dealerDetailsLiveDataPublic.value!!
                vm.viewModelScope.launch {
                    com.tormefen.mykia.ui.screens.dealerlocator.ResourceFetchCoroutine(vm, dealerType as Int, stateId)()
                }
                // This is registered on the first state selection only. It is bound to the dialog's
                // view lifecycle, so it stops receiving updates when that view is destroyed.
                if (searchObserver == null) {
                    searchObserver = SelectYourLocationObserver(dialog, 0)
                    dialog.mDealerLocationViewModel.dealerSearchEventPublic.observe(
                        dialog.viewLifecycleOwner,
                        searchObserver!!
                    )
                }


            }
            else -> {
                dialog.selectedCity=(parent?.getItemAtPosition(position) as DataGetCities).description.toString()
                val code=(parent?.getItemAtPosition(position) as DataGetCities).code.toString()
                val cityId = (parent?.getItemAtPosition(position) as DataGetCities).id!!
                dialog.selectedCityId = cityId
            }
        }
    }
}
