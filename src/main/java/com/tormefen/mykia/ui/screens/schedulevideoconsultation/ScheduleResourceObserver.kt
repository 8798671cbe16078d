/*
 * Turns network results for the video consultation scheduling screen into UI updates on the owning
 * fragment. One observer class serves four kinds of result, chosen by the type given at
 * construction: 0 for dealers by city, 1 for cities, 2 for states and any other value for service
 * advisors. Each branch casts the emitted value to its Resource type. It shows the HomeActivity
 * progress bar while Loading and hides it on Success or Failure. On a Success with status "I", it
 * rewrites one of the fragment's shared lists and builds a new adapter over that same list; any
 * other status shows the server message in a snackbar.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.ResponseDealerByCity
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.data.network.model.response.live_service_booking.AdvisorVO
import com.tormefen.mykia.data.network.model.response.live_service_booking.ResponseGetAdvisor
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.livestreaming.LiveStreamingAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.CommonUtils.handleApiError

/**
 * The type must match the LiveData this observer is attached to. Because the Resource type
 * argument is erased, the casts below check only the Resource wrapper, so a mismatched payload
 * fails later, when a field such as data.status is read.
 */
class ScheduleResourceObserver(
    private val fragment: ScheduleVideoConsultationFragment,
    private val type: Int
) : Observer<Any?> {

    /**
     * The parameter is Any? so that one class can observe LiveData instances with different
     * element types.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // A null emission fails this cast because the target type is non-null; only the
                // advisor branch tolerates null.
                val it = t as Resource<ResponseDealerByCity>
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Only the string "I" counts as a usable response. Any other status falls
                        // to the snackbar branch, and a null message there shows nothing.
                        if (it.data.status == "I") {
                            // A null wrapper or a null dealer list leaves the previous dealerList
                            // and RecyclerView contents unchanged.
                            val dealerList = it.data.dataDealerByCity?.listDealers
                            if (dealerList != null) {
                                // The list is cleared and refilled in place because the adapter
                                // created below receives this same instance. Null entries are
                                // dropped, so a list of dealer, null, dealer gives two rows.
                                fragment.dealerList.clear()
                                fragment.dealerList.addAll(dealerList.filterNotNull())

                                // apply returns the binding itself, so this value is the view
                                // binding, not a RecyclerView adapter; it is used below to reach
                                // dealerRecyclerView. binding!! throws if the fragment's view
                                // binding is already null.
                                val adapter = fragment.binding!!.apply {
                                    dealerLayout.visibility = View.VISIBLE
                                    emptyStateLayout.visibility = View.GONE

                                    dealerRecyclerView.visibility = View.VISIBLE
                                    dealerRecyclerView.layoutManager =
                                        LinearLayoutManager(fragment.requireActivity())
                                }
                                // A new LiveStreamingAdapter is built on every successful dealer
                                // result and kept on the fragment as streamHelper before it is
                                // attached to the RecyclerView.
                                fragment.streamHelper = LiveStreamingAdapter(
                                    fragment.requireContext(),
                                    fragment.navController,
                                    fragment.dealerList,
                                    1
                                )

                                adapter.dealerRecyclerView.adapter = fragment.streamHelper

                            }
                        } else {
                            it.data.message?.let { message ->
                                CommonUtils.showSnackbar(fragment, message)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.handleApiError(it)
                    }
                    else -> {}
                }
            }

            1 -> {
                val it = t as Resource<ResponseGetCities>
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if (it.data.status == "I") {
                            val cityVOList = it.data.data
                            if (cityVOList != null) {
                                fragment.cityList.clear()

                                // This placeholder with id 0 always sits at position 0.
                                // ScheduleSpinnerSelectionListener recognises it by the text
                                // "Select City", so both strings must stay identical.
                                val spinner =
                                    DataGetCities(0, null, "Select City", null)
                                fragment.cityList.add(spinner)

                                // The server's cities follow the placeholder, so spinner position
                                // n maps to server entry n-1.
                                fragment.cityList.addAll(cityVOList)

                                fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.cityList,
                                    1
                                )

                                // The new adapter replaces the spinner's items only when it
                                // reports content; otherwise the spinner keeps its previous
                                // adapter.
                                if (fragment.mCitiesArrayAdapter.isEmpty.not()) {
                                    fragment.binding!!.citySpinner.adapter = fragment.mCitiesArrayAdapter
                                }

                            }
                        } else {
                            it.data.message?.let { message ->
                                CommonUtils.showSnackbar(fragment, message)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.handleApiError(it)
                    }
                    else -> {}
                }
            }

            2 -> {
                val it = t as Resource<ResponseGetStates>
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if (it.data.status == "I") {
                            val stateVOList = it.data.data
                            if (stateVOList != null) {
                                fragment.stateList.clear()

                                // This prompt row plays the same role for states, and the state
                                // selection listener looks for the text "Select State".
                                val spinner =
                                    DataGetStates(0, null, "Select State", null)
                                fragment.stateList.add(spinner)

                                fragment.stateList.addAll(stateVOList)

                                fragment.mStatesArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.stateList,
                                    1
                                )

                                if (fragment.mStatesArrayAdapter.isEmpty.not()) {
                                    fragment.binding!!.stateSpinner.adapter = fragment.mStatesArrayAdapter
                                }

                            }
                        } else {
                            it.data.message?.let { message ->
                                CommonUtils.showSnackbar(fragment, message)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.handleApiError(it)
                    }
                    else -> {}
                }
            }

            else -> {
                // This is the only branch that casts to a nullable type and skips null, so a null
                // value on this LiveData is ignored rather than throwing.
                val it = t as Resource<ResponseGetAdvisor>?
                if (it != null) {
                    when (it) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            if (it.data.status == "I") {
                                val advisorListVO = it.data.dataAdvisorList?.advisorListVO
                                if (advisorListVO != null) {
                                    fragment.advisorList.clear()

                                    // The advisor prompt row uses "Select Service Advisor" as its
                                    // name. The advisor and dealer selection listeners match that
                                    // same text, so it must not change here alone.
                                    val spinner =
                                        AdvisorVO("Select Service Advisor", "", "Y", "")
                                    fragment.advisorList.add(spinner)

                                    fragment.advisorList.addAll(advisorListVO)

                                    fragment.mServiceAdvisorAdapter = GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.advisorList,
                                        1
                                    )

                                    if (fragment.mServiceAdvisorAdapter.isEmpty.not()) {
                                        fragment.binding!!.advisorSpinner.adapter = fragment.mServiceAdvisorAdapter
                                    }

                                }
                            } else {
                                it.data.message?.let { message ->
                                    CommonUtils.showSnackbar(fragment, message)
                                }
                            }
                        }

                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            // Here the error is handled before the progress bar is hidden, which
                            // is the reverse of the order in the other branches.
                            fragment.handleApiError(it)
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

}
