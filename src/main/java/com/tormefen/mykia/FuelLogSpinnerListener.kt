/*
 * Handles spinner selections on the edit screen: caseIndex 0 treats items as states, and any other
 * value treats them as cities. Picking a state clears the city list, starts fetchCities for its id
 * and keeps one case-1 EditFuelLogObserver on successEvent to rebuild the city spinner; picking a
 * city records its id.
 */
package com.tormefen.mykia

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import kotlinx.coroutines.launch
import com.tormefen.mykia.ui.screens.fuellog.fetchCities

class FuelLogSpinnerListener(
    private val fragment: EditFuelLogFragment,
    private val caseIndex: Int
) : AdapterView.OnItemSelectedListener {
    /**
     * Holding the observer means it is added only once; a new one on each selection would stack
     * observers on successEvent.
     */
    private var cityObserver: EditFuelLogObserver? = null

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(caseIndex){
            0->{
                (parent?.getItemAtPosition(position) as DataGetStates).description

                (parent?.getItemAtPosition(position) as DataGetStates).code
                // The state id is required and converted with toInt() before being passed to
                // fetchCities.
                val stateId = (parent?.getItemAtPosition(position) as DataGetStates).id!!.toInt()
                stateId.toString()
                fragment.navArgs.args.stateId
                fragment.cityNames?.clear()
                stateId.let {
                    fragment.navArgs.args.stateId.let { _ ->
                        // load the cities of the chosen state in the view model's scope
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch { viewModel.fetchCities(it) }
                    }
                }
                // The first state selection registers this listener's case-1 observer tied to the
                // view lifecycle; later selections reuse it.
                if (cityObserver == null) cityObserver = EditFuelLogObserver(fragment,1).also { fragment.viewModel.successEvent.observe(fragment.viewLifecycleOwner, it) }
            }

            else->{
                (parent?.getItemAtPosition(position) as DataGetCities).description
                (parent?.getItemAtPosition(position) as DataGetCities).code.toString()
                // Stores the chosen city's id in selectedCategory; the cast means this branch
                // expects city items.
                fragment.selectedCategory = (parent?.getItemAtPosition(position) as DataGetCities).id!!.toInt()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
           // Nothing is reset, so the last selected values remain in the fragment.
           return
    }


}
