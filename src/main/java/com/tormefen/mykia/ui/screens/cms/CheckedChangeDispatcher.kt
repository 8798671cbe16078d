/*
 * Routes radio-button changes from several screens through one RadioGroup listener, using the
 * integer given at construction to pick which fragment type the held fragment is cast to. Screens
 * 0 to 4 are the CMS map, dealer locator, complaint feedback, GSTN customer info and notification
 * list fragments, and any other value is treated as the support fragment. Each branch compares the
 * checked id against that fragment's own radio ids and then acts on it: it toggles views, posts to
 * view models, resets spinners and shared lists, or re-registers LiveData observers. The listener
 * reads and writes the fragment's public fields directly, so those fields and bindings must exist
 * when a check changes.
 */
package com.tormefen.mykia.ui.screens.cms

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.complaintfeedback.ResponseFindByParentIdData
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.dealerlocator.DealerLocatorMapFragment
import com.tormefen.mykia.ui.screens.feedback.ComplaintFeedbackFragment
import com.tormefen.mykia.ui.screens.gstncustomer.CustomerInfoGstnFragment
import com.tormefen.mykia.ui.screens.notificationlist.NotificationListFragment
import com.tormefen.mykia.ui.screens.support.SupportFragment
import com.tormefen.mykia.ui.screens.support.SupportFragmentObserver
import com.tormefen.mykia.utils.CommonUtils

/**
 * Holds the fragment as a plain reference for as long as the listener lives. The screen value must
 * match the fragment's real type, because each branch uses an unchecked cast that throws
 * ClassCastException on a mismatch.
 */
class CheckedChangeDispatcher(
    val fragment: Fragment,
    val screen: Int
) : RadioGroup.OnCheckedChangeListener {

    /**
     * Called by RadioGroup whenever its checked button changes. clearCheck reports -1, which
     * matches no inner branch and so leaves most screens untouched.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Screen values 0 to 4 each have their own case. Every other value, including negatives,
        // falls through to the SupportFragment case.
        when (screen) {
            0 -> {
                val f = fragment as CMSMapFragment
                when (checkedId) {
                    // binding!! throws NullPointerException if the fragment's binding has already
                    // been nulled, for example after its view is destroyed.
                    f.binding!!.cmsMapBinding.mapRadio.id -> {
                        // Choosing the map expands the bottom sheet, asks the view model for CMS
                        // content, and shows the empty state.
                        f.setBottomSheetExpanded(true)
                        f.cmsMapViewModel.fetchCmsContent()
                        f.setEmptyStateVisible(true)
                    }

                    // Choosing the list collapses the bottom sheet and hides the empty state,
                    // without fetching anything.
                    f.binding!!.cmsMapBinding.listRadio.id -> {
                        f.setBottomSheetExpanded(false)
                        f.setEmptyStateVisible(false)
                    }
                }
            }

            1 -> {
                val f = fragment as DealerLocatorMapFragment
                when (checkedId) {
                    // The first radio posts 2 and the second posts 3 into the dealer-details
                    // LiveData. An unmatched id posts nothing, but the fetch below still runs with
                    // whatever value is already there.
                    f.binding.firstRadio.id -> {
                        f.dealerLocationViewModel.dealerDetailsLiveData.value = 2
                    }

                    f.binding.secondRadio.id -> {
                        f.dealerLocationViewModel.dealerDetailsLiveData.value = 3
                    }
                }
                // The fetch runs only when the public dealer-details value, the state and the city
                // are all non-null. Otherwise the change does nothing beyond the post above.
                // selectedType is force-cast to Int, which throws if the stored value is of
                // another type.
                f.dealerLocationViewModel.dealerDetailsLiveDataPublic.value?.let { selectedType ->
                    val stateN = f.homeActivityViewModel.stateLive.value
                    if (stateN != null) {
                        f.homeActivityViewModel.cityLive.value?.let {
                            // A city containing "Division" has " Division" stripped before
                            // fetching. For example, "Pune Division" becomes "Pune". A city like
                            // "Division Road" contains the word but has no leading space, so it is
                            // passed through unchanged.
                            if (it.contains("Division")) {
                                f.fetchDealers(
                                    selectedType as Int,
                                    it.replace(" Division", ""), stateN
                                )
                            } else {
                                // Cities without "Division" are passed to fetchDealers exactly as
                                // stored, together with the state and selected type.
                                f.fetchDealers(
                                    selectedType as Int, it, stateN
                                )
                            }
                        }
                    }
                }
            }

            // Both feedback toggles reset the same shared form state. They clear all eight backing
            // lists, set the names to "NA", zero the pending flags, and rebuild each spinner with
            // one placeholder row before requesting the feedback categories.
            2 -> {
                val f = fragment as ComplaintFeedbackFragment
                when (checkedId) {
                    f.binding!!.toggleFeedbackServiceLabel.id -> {
                        // The lists are cleared before the spinner resets below, so each reset
                        // starts from an empty list and ends with exactly one placeholder entry.
                        f.cityList.clear()
                        f.stateList.clear()
                        f.dealerList.clear()
                        f.areaList.clear()
                        f.subareaList.clear()
                        f.vehicleList.clear()
                        f.feedbackTypeList.clear()
                        f.errorList.clear()
                        // Later code in the fragment may read feedbackType, so it is set here
                        // before the vehicle section is configured and the request is sent.
                        f.feedbackType = "service"
                        f.dealerName = "NA"
                        f.selectedSpinnerIndex = 0
                        f.cityName = "NA"

                        // Zeroing pendingFlagF, pendingFlagS and pendingFlagH together returns all
                        // three flags to their starting value for the new feedback type.
                        f.pendingFlagF = 0
                        f.pendingFlagS = 0
                        f.subareaName = "NA"
                        f.pendingFlagH = 0


                        // Resets stateName to "NA" and refills areaList with one placeholder built
                        // from 0, a single space and nulls. That list backs cityAdapter, which is
                        // shown in citySpinner.
                        if (f.stateName.isNotEmpty() || f.stateName == "NA") {
                            try {
                                f.stateName = "NA"
                                //Spinner reset
                                f.areaList.clear()
                                f.areaList.add(
                                    DataGetCities(
                                        0,
                                        null,
                                        " ",
                                        null
                                    )
                                )
                                // requireContext throws IllegalStateException if the fragment is
                                // detached. The surrounding catch absorbs it, so the remaining
                                // resets still run and only the city spinner keeps its old
                                // adapter.
                                f.cityAdapter = GenericSpinnerAdapter(
                                    f.requireContext(),
                                    f.areaList,
                                    1
                                )
                                // The adapter is attached only when it reports at least one item.
                                // With the single placeholder just added, that is the expected
                                // outcome.
                                if (f.cityAdapter.isEmpty().not()) {
                                    f.binding!!.citySpinner.adapter = f.cityAdapter
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // Resets areaName and rebuilds subareaList with one Dealers placeholder.
                        // That list backs stateAdapter, which feeds dealerSpinner.
                        if (f.areaName.isNotEmpty() || f.areaName == "NA") {
                            try {
                                f.areaName = "NA"
                                //Spinner reset
                                f.subareaList.clear()

                                // The inner try covers building the placeholder and the adapter. A
                                // failure there skips attaching the adapter but still leaves
                                // areaName set to "NA".
                                try {
                                    f.subareaList.add(
                                        Dealers(
                                            0,
                                            null,
                                            " ",
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                    f.stateAdapter = GenericSpinnerAdapter(
                                        f.requireContext(),
                                        f.subareaList,
                                        1
                                    )
                                    if (f.stateAdapter.isEmpty().not()) {
                                        f.binding!!.dealerSpinner.adapter = f.stateAdapter
                                    }
                                } catch (e: Exception) {
                                    //do nothing
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // subareaName and pendingFlagH were already reset above, so this block
                        // mainly rebuilds feedbackTypeList as one placeholder behind areaAdapter
                        // and areaSpinner.
                        if (f.subareaName.isNotEmpty() || f.subareaName == "NA") {
                            try {
                                f.feedbackTypeList.clear()
                                f.subareaName = "NA"
                                f.pendingFlagH = 0
                                //Spinner reset
                                try {
                                    f.feedbackTypeList.add(
                                        ResponseFindByParentIdData(
                                            0,
                                            " ",
                                            null,
                                            null
                                        )
                                    )

                                    f.areaAdapter = GenericSpinnerAdapter(
                                        f.requireContext(),
                                        f.feedbackTypeList,
                                        1
                                    )
                                    // Unlike the city and dealer spinners, this assignment is not
                                    // guarded by an isEmpty check.
                                    f.binding!!.areaSpinner.adapter = f.areaAdapter
                                } catch (e: Exception) {
                                    //do nothing
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // Only a non-empty vehicleModel triggers this reset. It sets vehicleModel
                        // to "NA" and shows errorList, holding one placeholder, through
                        // subareaAdapter in subareaSpinner.
                        if (f.vehicleModel.isNotEmpty()) {
                            try {
                                f.vehicleModel = "NA"
                                f.errorList.clear()
                                f.errorList.add(
                                    ResponseFindByParentIdData(
                                        0,
                                        " ",
                                        null,
                                        null
                                    )
                                )
                                f.subareaAdapter = GenericSpinnerAdapter(
                                    f.requireContext(),
                                    f.errorList,
                                    1
                                )
                                f.binding!!.subareaSpinner.adapter = f.subareaAdapter
                            } catch (e: Exception) {
                            }
                        }
                        // The service branch configures the vehicle section first and then
                        // requests the "F_SERVICE" feedback data, which is the reverse of the
                        // sales order below.
                        f.configureVehicleSection()
                        f.mFeedbackViewModel.sendFeedback("F_SERVICE")
                    }

                    // The sales branch repeats the service reset with feedbackType "sales". It
                    // then sends "F_SALES" before configuring the vehicle section and resets the
                    // vehicle spinner a second time.
                    f.binding!!.toggleFeedbackSalesLabel.id -> {
                        f.feedbackType = "sales"
                        f.cityList.clear()
                        f.stateList.clear()
                        f.dealerList.clear()
                        f.areaList.clear()
                        f.subareaList.clear()
                        f.vehicleList.clear()
                        f.feedbackTypeList.clear()
                        f.errorList.clear()
                        f.pendingFlagS = 0

                        f.dealerName = "NA"
                        f.selectedSpinnerIndex = 0
                        f.cityName = "NA"
                        f.pendingFlagF = 0
                        f.subareaName = "NA"
                        f.pendingFlagH = 0

                        // Same state and city-spinner reset as in the service branch: stateName
                        // becomes "NA" and citySpinner gets a one-placeholder cityAdapter.
                        if (f.stateName.isNotEmpty() || f.stateName == "NA") {
                            try {
                                f.stateName = "NA"
                                //Spinner reset
                                f.areaList.clear()
                                f.areaList.add(
                                    DataGetCities(
                                        0,
                                        null,
                                        " ",
                                        null
                                    )
                                )
                                f.cityAdapter = GenericSpinnerAdapter(
                                    f.requireContext(),
                                    f.areaList,
                                    1
                                )
                                if (f.cityAdapter.isEmpty().not()) {
                                    f.binding!!.citySpinner.adapter = f.cityAdapter
                                }
                            } catch (e: Exception) {
                            }
                        }
                        if (f.areaName.isNotEmpty() || f.stateName == "NA") {
                            try {
                                f.areaName = "NA"
                                //Spinner reset
                                f.subareaList.clear()

                                try {
                                    // Refills subareaList with a single Dealers placeholder, whose
                                    // only non-null values are 0 and a single space, for
                                    // dealerSpinner.
                                    f.subareaList.add(
                                        Dealers(
                                            0,
                                            null,
                                            " ",
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                    f.stateAdapter = GenericSpinnerAdapter(
                                        f.requireContext(),
                                        f.subareaList,
                                        1
                                    )
                                    if (f.stateAdapter.isEmpty().not()) {
                                        f.binding!!.dealerSpinner.adapter = f.stateAdapter
                                    }
                                } catch (e: Exception) {
                                    //do nothing
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // Rebuilds feedbackTypeList with one placeholder and attaches it to
                        // areaSpinner through areaAdapter, while zeroing pendingFlagH again.
                        if (f.subareaName.isNotEmpty() || f.subareaName == "NA") {
                            try {
                                f.feedbackTypeList.clear()
                                f.subareaName = "NA"
                                f.pendingFlagH = 0
                                //Spinner reset
                                try {
                                    f.feedbackTypeList.add(
                                        ResponseFindByParentIdData(
                                            0,
                                            " ",
                                            null,
                                            null
                                        )
                                    )

                                    f.areaAdapter = GenericSpinnerAdapter(
                                        f.requireContext(),
                                        f.feedbackTypeList,
                                        1
                                    )
                                    f.binding!!.areaSpinner.adapter = f.areaAdapter
                                } catch (e: Exception) {
                                    //do nothing
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // Any non-empty vehicleModel, "NA" included, is reset here and the subarea
                        // spinner gets a fresh one-entry errorList.
                        if (f.vehicleModel.isNotEmpty() || f.vehicleModel == "NA") {
                            try {
                                f.vehicleModel = "NA"
                                f.errorList.clear()
                                f.errorList.add(
                                    ResponseFindByParentIdData(
                                        0,
                                        " ",
                                        null,
                                        null
                                    )
                                )
                                f.subareaAdapter = GenericSpinnerAdapter(
                                    f.requireContext(),
                                    f.errorList,
                                    1
                                )
                                f.binding!!.subareaSpinner.adapter = f.subareaAdapter
                            } catch (e: Exception) {
                            }
                        }
                        // The feedback request for "F_SALES" is issued before
                        // configureVehicleSection, so the request starts before the vehicle
                        // section is rebuilt.
                        f.mFeedbackViewModel.sendFeedback("F_SALES")
                        f.configureVehicleSection()
                        // Repeats the vehicle reset after configureVehicleSection. Whenever
                        // vehicleModel is non-empty at this point, the branch ends with
                        // vehicleModel as "NA" and subareaSpinner showing a single placeholder.
                        if (f.vehicleModel.isNotEmpty()) {
                            try {
                                f.errorList.clear()
                                f.vehicleModel = "NA"
                                f.errorList.add(
                                    ResponseFindByParentIdData(
                                        0,
                                        " ",
                                        null,
                                        null
                                    )
                                )
                                f.subareaAdapter = GenericSpinnerAdapter(
                                    f.requireContext(),
                                    f.errorList,
                                    1
                                )
                                f.binding!!.subareaSpinner.adapter = f.subareaAdapter
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            // Neither choice changes any data; both only show a snackbar message.
            3 -> {
                val f = fragment as CustomerInfoGstnFragment
                when (checkedId) {
                    // This branch matches fixed resource ids rather than binding ids, so it relies
                    // on the layout using these exact ids.
                    R.id.radio_incorrect -> {
                        CommonUtils.showSnackbar(
                            f,
                            "Kindly contact the dealer to change the information where the vehicle was purchased."
                        )
                    }

                    R.id.radio_correct -> {
                        // The correct choice shows its message only when sourceFlag is null or
                        // empty. Any other value, for example "1", leaves the screen silent.
                        if (f.sourceFlag == "" || f.sourceFlag == null) {
                            CommonUtils.showSnackbar(
                                f,
                                "Kindly contact the dealer to change the GSTIN information where the vehicle was purchased."
                            )
                        }

                    }
                }

            }

            4 -> {
                val f = fragment as NotificationListFragment
                when (checkedId) {
                    // The notification toggle loads one data set. The promo toggle loads two,
                    // vehicles and banners, issuing both calls in that order.
                    f.binding.toggleNotification.id -> {
                        f.mNotificationViewModel.loadHomeData()
                    }

                    f.binding.togglePromo.id -> {
                        f.mNotificationViewModel.loadVehicles()
                        f.mNotificationViewModel.loadBanners()
                    }
                }
            }

            else -> {
                // Every screen value outside 0 to 4 lands here. Both toggles swap in a new
                // SupportFragmentObserver bound to the view lifecycle, passing 10 for the nearest
                // dealer and 9 for the last-visited dealer.
                val f = fragment as SupportFragment
                when (checkedId) {
                    f.binding.toggleSupportDealerNearest.id -> {
                        // Observers added earlier on this view are removed first, so only the
                        // latest one stays registered until the view lifecycle is destroyed.
                        f.mDealerLocationViewModel.nearestDealerLiveDataPublic.removeObservers(f.viewLifecycleOwner)
                        f.mDealerLocationViewModel.nearestDealerLiveDataPublic.observe(
                            f.viewLifecycleOwner,
                            SupportFragmentObserver(f,10)
                        )
                    }

                    f.binding.toggleSupportDealerLastVisited.id -> {
                        // Same remove-then-observe order as the nearest-dealer case, applied to
                        // dealerLiveDataPublic. Repeated toggling therefore never stacks observers
                        // on this LiveData for the current view lifecycle.
                        f.mDealerLocationViewModel.dealerLiveDataPublic.removeObservers(f.viewLifecycleOwner)
                        f.mDealerLocationViewModel.dealerLiveDataPublic.observe(
                            f.viewLifecycleOwner,
                            SupportFragmentObserver(f,9)
                        )
                    }
                }
            }
        }
    }
}
