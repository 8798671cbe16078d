/*
 * Reacts to selections in the scheduling screen's spinners, choosing its behaviour by the type
 * given at construction: 0 for advisor, 1 for state, 2 for city and any other value for dealer. A
 * real choice is told apart from the prompt row by checking the item's text for the placeholder
 * strings that this class and ScheduleResourceObserver put at position 0. Choosing a state or
 * dealer stores it on the fragment, may start a fetch in the view model's scope and attaches a
 * ScheduleResourceObserver whose results refill the dependent spinner. Choosing a prompt row
 * clears the stored value and resets the dependent spinner to its prompt alone.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import android.view.View
import android.widget.AdapterView
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.live_service_booking.AdvisorVO
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.utils.CommonUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ScheduleSpinnerSelectionListener(
    private val fragment: ScheduleVideoConsultationFragment,
    private val type: Int
) : AdapterView.OnItemSelectedListener {
    /**
     * This observer is created once per listener and reused, so removeObserver below can detach
     * the instance registered by an earlier dealer selection. Type 3 sends it to the observer's
     * advisor branch.
     */
    private val advisorObserver by lazy { ScheduleResourceObserver(fragment, 3) }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                // The comparison == false holds only for a non-null name without the prompt text;
                // a null name gives null and is treated like the prompt.
                if ((parent?.getItemAtPosition(position) as AdvisorVO).empmEmpName?.contains("Select Service Advisor") == false) {
                    (parent?.getItemAtPosition(position) as AdvisorVO).empmEmpName
                    (parent?.getItemAtPosition(position) as AdvisorVO).empmEmpNo
                }
            }

            1 -> {
                // The city text is reset on every state selection, prompt or not, because the city
                // list is about to be replaced.
                fragment.selectedCity = ""

                if ((parent?.getItemAtPosition(position) as DataGetStates).description?.contains("Select State") == false) {
                    (parent?.getItemAtPosition(position) as DataGetStates).description
                    // id!! throws if a real state row carries a null id.
                    val param1 = (parent?.getItemAtPosition(position) as DataGetStates).id!!
                    fragment.selectedStateId = param1

                    // Cities are only requested once a dealer id is known
                    val param2 = fragment.selectedDealerId?.toInt()
                    if (param2 != null) {
                        val viewModel = fragment.scheduleVcViewModel
                        viewModel.viewModelScope.launch {
                            viewModel.fetchCities(param1, param2)
                        }
                    }

                    // Removing all cityEvent observers for this owner first stops repeated state
                    // selections from stacking observers, each of which would rebuild the city
                    // spinner. The observer is attached even when no fetch started, so it also
                    // receives any value cityEvent already holds.
                    fragment.scheduleVcViewModel.cityEvent.removeObservers(fragment.viewLifecycleOwner)
                    fragment.scheduleVcViewModel.cityEvent.observe(
                        fragment.viewLifecycleOwner,
                        ScheduleResourceObserver(
                            fragment,
                            1
                        )
                    )
                } else {
                    // Choosing the prompt clears the state id and collapses the city spinner to
                    // the single "Select City" row, the same row ScheduleResourceObserver puts
                    // first.
                    fragment.selectedStateId = null

                    fragment.cityList.clear()

                    val spinner = DataGetCities(0, null, "Select City", null)
                    fragment.cityList.add(spinner)

                    fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(
                        fragment.requireContext(),
                        fragment.cityList,
                        1
                    )

                    if (fragment.mCitiesArrayAdapter.isEmpty.not()) {
                        fragment.binding!!.citySpinner.adapter = fragment.mCitiesArrayAdapter
                    }
                }
            }

            2 -> {
                if ((parent?.getItemAtPosition(position) as DataGetCities).description?.contains("Select City") == false) {
                    // selectedCity takes the city text and selectedCityId takes its id. The prompt
                    // clears only the text, so selectedCityId keeps the last real city's id.
                    fragment.selectedCity = (parent?.getItemAtPosition(position) as DataGetCities).description.toString()
                    (parent?.getItemAtPosition(position) as DataGetCities).id
                    fragment.selectedCityId = (parent?.getItemAtPosition(position) as DataGetCities).id!!
                } else {
                    fragment.selectedCity = ""
                }
            }

            else -> {
                if ((parent?.getItemAtPosition(position) as Dealers).dealerName?.contains("Select Dealer Name") == false) {
                    (parent?.getItemAtPosition(position) as Dealers).dealerName
                    (parent?.getItemAtPosition(position) as Dealers).id
                    // selectedDealerName holds the dealer's code, not its name, and that code is
                    // what the advisor request carries.
                    fragment.selectedDealerName =
                        (parent?.getItemAtPosition(position) as Dealers).dealerCode

                    // The advisor spinner is reset to its prompt before any fetch, so the previous
                    // dealer's advisors are not shown while the new list loads.
                    fragment.advisorList.clear()

                    val spinner = AdvisorVO("Select Service Advisor", "", "Y", "")
                    fragment.advisorList.add(spinner)

                    fragment.mServiceAdvisorAdapter = GenericSpinnerAdapter(
                        fragment.requireContext(),
                        fragment.advisorList,
                        1
                    )

                    if (fragment.mServiceAdvisorAdapter.isEmpty.not()) {
                        fragment.binding!!.advisorSpinner.adapter = fragment.mServiceAdvisorAdapter
                    }

                    // A noneValue of "NA" means no date has been picked, so no advisor request is
                    // sent. Otherwise the day/month/year text is converted to year-month-day, and
                    // date!! throws if the conversion returns null.
                    if (fragment.noneValue != "NA") {
                        val date = CommonUtils.dateFormatConvert(
                            fragment.noneValue,
                            "dd/MM/yyyy", "yyyy-MM-dd"
                        )

                        val param1 = RequestGetAdvisorList(
                            date!!,
                            fragment.selectedDealerName,
                            "S"
                        )
                        val viewModel = fragment.scheduleVcViewModel
                        viewModel.viewModelScope.launch {
                            viewModel.fetchAdvisorList(param1)
                        }
                    }

                    // The single advisorObserver is removed and added again, so each dealer
                    // selection leaves exactly one such observer on statesLiveData.
                    fragment.scheduleVcViewModel.statesLiveData.removeObserver(advisorObserver)
                    fragment.scheduleVcViewModel.statesLiveData.observe(
                        fragment.viewLifecycleOwner,
                        advisorObserver
                    )
                } else {
                    // The prompt row sets selectedDealerName to "NA", not to null or an empty
                    // string.
                    fragment.selectedDealerName = "NA"

                    fragment.advisorList.clear()

                    val spinner = AdvisorVO("Select Service Advisor", "", "Y", "")
                    fragment.advisorList.add(spinner)

                    fragment.mServiceAdvisorAdapter = GenericSpinnerAdapter(
                        fragment.requireContext(),
                        fragment.advisorList,
                        1
                    )

                    if (fragment.mServiceAdvisorAdapter.isEmpty.not()) {
                        fragment.binding!!.advisorSpinner.adapter = fragment.mServiceAdvisorAdapter
                    }
                }
            }
        }
    }

    /**
     * Nothing is reset here, so every stored selection stays as onItemSelected last set it.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
