/*
 * Reacts to network results for the location dialog by filling its city or state spinner and
 * driving the activity's progress bar. The type passed in picks the branch: 0 reads
 * ResponseGetCities results, and the state listener registers it on dealerSearchEventPublic; any
 * other value reads ResponseGetStates. Each branch shows the bar on Loading, hides it on Success
 * or Failure, and passes failures to CommonUtils.handleApiError. The spinner adapter is replaced
 * only on a Success whose status is "I" and whose data is not null.
 */
package com.tormefen.mykia.ui.dialogs

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

class SelectYourLocationObserver(private val dialog: SelectYourLocationDialog, private val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // A null or non-Resource value fails this cast, because the cast runs before the
                // when.
                val result = t as Resource<*>
                when (result) {
                    is Resource.Success<*> -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        // Any status other than "I" shows the response message instead, and that
                        // message must not be null because of the !! below.
                        if ((result.data as ResponseGetCities).status == "I") {
                            val cities = (result.data as ResponseGetCities).data
                            if (cities != null) {
                                dialog.mCitiesArrayAdapter =
                                    GenericSpinnerAdapter(context = dialog.requireContext(), cities, 1)

                                // An empty list empties the spinner too, so no city of the state before stays.
                                (dialog as SelectYourLocationDialog).binding.citySpinner.adapter =
                                    dialog.mCitiesArrayAdapter
                            }


                        } else {
                            // The city branch shows its message on the dialog's root view, while
                            // the state branch below passes the dialog itself to showSnackbar.
                            CommonUtils.snackbar(
                                dialog.binding.root,
                                (result.data as ResponseGetCities).message!!
                            )
                        }
                    }
                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(dialog, result)
                    }
                }
            }
            else -> {
                val result = t as Resource<*>
                when (result) {
                    is Resource.Success<*> -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        // The status rule is the same as in the city branch: "I" fills the state
                        // spinner, and anything else shows the message.
                        if ((result.data as ResponseGetStates).status == "I") {
                            val states = (result.data as ResponseGetStates).data
                            if (states != null) {
                                dialog.mStatesArrayAdapter =
                                    GenericSpinnerAdapter(context = dialog.requireContext(), states, 1)

                                // Unlike the city spinner, an empty state list leaves the old
                                // adapter in place, so the spinner keeps what it showed before,
                                // although mStatesArrayAdapter already holds the new empty
                                // adapter.
                                if (!dialog.mStatesArrayAdapter.isEmpty()) {
                                    (dialog as SelectYourLocationDialog).binding.stateSpinner.adapter =
                                        dialog.mStatesArrayAdapter
                                }
                            }


                        } else {
                            CommonUtils.showSnackbar(
                                dialog,
                                (result.data as ResponseGetStates).message!!
                            )
                        }
                    }
                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(dialog, result)
                    }
                }
            }
        }
    }
}
