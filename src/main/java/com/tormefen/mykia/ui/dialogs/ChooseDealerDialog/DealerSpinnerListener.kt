/*
 * Turns selections on the dialog's spinners into dialog state and view-model requests. Indexes 0
 * and 1 read items as DataGetStates, 2 and 3 as DataGetCities, and any other index as Dealers. A
 * real item has its description and id copied into dialog fields; for indexes 0 to 2 it also
 * triggers a chooseDealerViewModel call. A placeholder item resets those fields to "NA" or null,
 * and for indexes 0 to 2 it gives a dependent spinner a new adapter holding only a placeholder.
 * Observers are attached lazily, after the first request, and are bound to the dialog's
 * viewLifecycleOwner.
 */
package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter

/**
 * Handles selection on the dialog's state, city and dealer spinners;
 * [spinnerIndex] tells which spinner this listener is attached to.
 */
class DealerSpinnerListener(val dialog: DialogMyConviChooseDealer,val spinnerIndex:Int) :
    AdapterView.OnItemSelectedListener {
    /**
     * Each observer field starts null and is set at most once, so repeated selections never
     * register duplicates. Only branch 0 uses loadingObserver, only branch 1 uses successObserver,
     * and only branch 2 uses navigationObserver.
     */
    private var loadingObserver: ChooseDealerObserver? = null
    private var successObserver: ChooseDealerObserver? = null
    private var navigationObserver: ChooseDealerObserver? = null
    /**
     * Each cast assumes the adapter behind this spinnerIndex holds that item type. A different
     * type, or a null parent, makes the non-null cast throw.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(spinnerIndex){
            0->{
                // orEmpty() means an item with a null description is not treated as the
                // placeholder, so it takes this branch.
                if (!(parent?.getItemAtPosition(position) as DataGetStates).description.orEmpty().contains("Select State")){
                    dialog.selectedState=(parent?.getItemAtPosition(position) as DataGetStates).description.toString()
                    // The selected state's id is stored in dealerId, and !! throws if that id is
                    // null.
                    dialog.dealerId=(parent?.getItemAtPosition(position) as DataGetStates).id!!

                    // The request is sent only when userDealerId is non-null, and userDealerId is
                    // passed through toInt().
                    dialog.userDealerId?.let {
                        dialog.chooseDealerViewModel
                            .getByState(
                                dialog.dealerId!!,
                                it.toInt())
                    }
                    // The observer with mode 4 on loadingAlias is registered once, on the first
                    // real state selection.
                    if (loadingObserver == null) {
                        loadingObserver = ChooseDealerObserver(dialog,4)
                        dialog.chooseDealerViewModel
                            .loadingAlias
                            .observe(dialog.viewLifecycleOwner, loadingObserver!!)
                    }
                }
                else{
                    // This is the placeholder branch. It clears the state choice and rebuilds the
                    // city list so that it holds only a "Select City" entry.
                    dialog.selectedState="NA"
                    dialog.dealerId=null
                    dialog.cityItems.clear()
                    // This description contains "Select City", which branches 2 and 3 treat as the
                    // placeholder, so selecting it resets them as well.
                    dialog.cityItems.add(DataGetCities(0,null,"Select City",null))
                    dialog.mCitiesArrayAdapter= GenericSpinnerAdapter(dialog.requireContext(), dialog.cityItems,1)
                    if(!dialog.mCitiesArrayAdapter.isEmpty()){
                        (dialog.binding!!.firstList as AppCompatSpinner).adapter=dialog.mCitiesArrayAdapter

                    }
                }

            }
            1->{
                // Index 1 also reads DataGetStates and matches "Select State". It stores the id in
                // userStateId and requests getByCity instead of getByState.
                if (!(parent?.getItemAtPosition(position) as DataGetStates).description.orEmpty().contains("Select State")){
                    (parent?.getItemAtPosition(position) as DataGetStates).description
                    dialog.userStateId=(parent?.getItemAtPosition(position) as DataGetStates).id!!

                    dialog.userDealerId?.let {
                        dialog.chooseDealerViewModel
                            .getByCity(
                                dialog.userStateId!!,
                                it.toInt())
                    }
                    if (successObserver == null) {
                        successObserver = ChooseDealerObserver(dialog,3)
                        dialog.chooseDealerViewModel.successAlias
                            .observe(dialog.viewLifecycleOwner, successObserver!!)
                    }
                }
                else{
                    // Resets userStateId and rebuilds the list shown on fourthList with a single
                    // placeholder city.
                    dialog.userStateId=null
                    dialog.userCityItems.clear()
                    dialog.userCityItems.add(DataGetCities(0,null,"Select City",null))
                    dialog.mCustomerCitiesArrayAdapter= GenericSpinnerAdapter(dialog.requireContext(), dialog.userCityItems,1)
                    if(!dialog.mCustomerCitiesArrayAdapter.isEmpty()){
                        (dialog.binding!!.fourthList as AppCompatSpinner).adapter=dialog.mCustomerCitiesArrayAdapter

                    }
                }
            }
            2->{
                // Index 2 reads DataGetCities items.
                if (!(parent?.getItemAtPosition(position) as DataGetCities).description.orEmpty().contains("Select City")){
                    dialog.selectedCity=(parent?.getItemAtPosition(position) as DataGetCities).description.toString()
                    (parent?.getItemAtPosition(position) as DataGetCities).id
                    // The city's id goes into stateId; !! throws on a null id.
                    dialog.stateId=(parent?.getItemAtPosition(position) as DataGetCities).id!!
                    // Unlike branches 0 and 1, this request does not depend on userDealerId, and
                    // the second argument is always 4.
                    dialog.chooseDealerViewModel.getByDetailCoroutine(dialog.stateId!!,4)

                    if (navigationObserver == null) {
                        navigationObserver = ChooseDealerObserver(dialog,5)
                        dialog.chooseDealerViewModel.navigationAlias
                            .observe(dialog.viewLifecycleOwner, navigationObserver!!)
                    }
                }
                else{
                    dialog.selectedCity="NA"
                    dialog.stateId=null
                    dialog.dealerItems.clear()
                    // The placeholder's dealerName matches the text checked in the else branch
                    // below, so selecting it clears selectedDealer and cityId.
                    dialog.dealerItems.add(Dealers(0,null,"Select Dealer's Name",null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null))
                    dialog.mDealerArrayAdapter= GenericSpinnerAdapter(dialog.requireContext(), dialog.dealerItems,1)
                    if(!dialog.mDealerArrayAdapter.isEmpty()){
                        (dialog.binding!!.secondList as AppCompatSpinner).adapter=dialog.mDealerArrayAdapter

                    }
                }
            }
            3->{
                if (!(parent?.getItemAtPosition(position) as DataGetCities).description.orEmpty().contains("Select City")){
                    (parent?.getItemAtPosition(position) as DataGetCities).description

                    (parent?.getItemAtPosition(position) as DataGetCities).id
                    // Index 3 only records userCityId; it sends no request and registers no
                    // observer.
                    dialog.userCityId=(parent?.getItemAtPosition(position) as DataGetCities).id!!
                }
                else{
                    dialog.userCityId=null
                }
            }
            else->{
                // Every index other than 0 to 3 falls here and matches on dealerName instead of
                // description.
                if (!(parent?.getItemAtPosition(position) as Dealers).dealerName.orEmpty().contains("Select Dealer's Name")){
                    dialog.selectedDealer=(parent?.getItemAtPosition(position) as Dealers).dealerName.toString()

                    // The dealer's id is assigned without !!, so a null id is stored as null.
                    dialog.cityId=(parent?.getItemAtPosition(position) as Dealers).id
                    (parent?.getItemAtPosition(position) as Dealers).dealerCode
                }
                else{
                    dialog.selectedDealer="NA"
                    dialog.cityId=null
                }
            }
        }


    }

    /**
     * Left empty, so when a selection disappears the dialog fields keep their last values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
