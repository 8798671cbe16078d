/*
 * Reacts to the fragment's two view-model responses and keeps the progress bar in step with them:
 * Loading shows it, Success and Failure hide it, and Failure goes to CommonUtils.handleApiError.
 * Mode 0 reads the value as the fuel log list and either fills the RecyclerView with a fresh
 * DualListAdapter wired to two FuelLogCallback instances or shows the no-data panel. Mode 1 reads
 * it as a common response, shows its message and calls fetchFuelDetails again.
 */
package com.tormefen.mykia.screens.home.ui.fuellog

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.fuellog.fuelloglist.GetFuelLogListData
import com.tormefen.mykia.data.network.model.response.fuellog.fuelloglist.ResponseGetFuelLogList
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

class FuelLogObserver2(private val fragment: FuelLogFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        when (mode) {
            0 -> {
                // The unchecked cast relies on this observer being attached to the list response;
                // a null value matches no branch and does nothing.
                val response:Resource<ResponseGetFuelLogList>? = result as Resource<ResponseGetFuelLogList>?
                when (response) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        val responseBody: ResponseGetFuelLogList? = response.data as ResponseGetFuelLogList?
                        val responseCode = responseBody!!.status
                        // Only status "I" is handled as a list result; any other status shows the
                        // response message, and a null message throws at the !!.
                        if (responseCode == "I") {
                            var responseList: ArrayList<GetFuelLogListData>? = responseBody?.data as ArrayList<GetFuelLogListData>?
                            if (responseList.isNullOrEmpty()) {
                                fragment.adapter?.notifyDataSetChanged()
                                fragment.onRetry()
                            } else {
                                fragment.onError()
                                fragment.binding!!.rvMonthlist.layoutManager = LinearLayoutManager(fragment.requireActivity())
                                // The mode 0 callback takes an id string and launches
                                // FetchFuelLogDetailJob; the mode 1 callback takes a whole item
                                // and navigates to the edit screen only from the history
                                // destination.
                                var fuelLogDetailsCallback: (String) -> Unit = FuelLogCallback(fragment, 0)
                                val fuelLogHistoryCallback: (GetFuelLogListData) -> Unit = FuelLogCallback(fragment, 1)
                                // A new adapter replaces the previous one on every non-empty list,
                                // so the rows come from the latest response.
                                fragment.adapter = DualListAdapter(responseList!!, fragment.requireContext(), fuelLogHistoryCallback, fuelLogDetailsCallback)
                                fragment.binding!!.rvMonthlist.adapter = fragment.adapter
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, responseBody!!.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, response)
                    }
                    else -> {}
                }
            }
            else -> {
                val response:Resource<ResponseCommon>? = result as Resource<ResponseCommon>?
                when (response) {
                    is Resource.Success -> {
                        val message = response.data?.message
                        FuelLogFragment.initialState
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        message?.let { it -> CommonUtils.showSnackbar(fragment, it) }
                        // Fetching again after each successful common response reloads the list
                        // through the mode 0 observer.
                        fragment.viewModel.fetchFuelDetails()
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, response)
                    }
                    else -> {}
                }
            }
        }
    }
}
