/*
 * Reacts to selections in the cascading spinners of the complaint and feedback form, writing each
 * choice into fields of the owning ComplaintFeedbackFragment and triggering the next load. One
 * listener instance is attached per spinner, and its spinnerId picks the branch. Data flows
 * forward: a feedback type loads areas, an area loads sub-areas, a model loads vehicle details, a
 * state loads feedback details, and a city loads a dealer subarea list. The branches share the
 * fragment's lists, name strings and flags, so picking a placeholder or an upstream item clears or
 * resets what downstream spinners depend on.
 */
package com.tormefen.mykia.ui.screens.feedback

import android.view.View
import android.widget.AdapterView
import com.tormefen.mykia.data.network.model.response.complaintfeedback.ResponseFindByParentIdData
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * spinnerId 0 to 5 selects a specific spinner's branch; any other value falls into the dealer
 * branch, and only 3 has an onNothingSelected action.
 */
class FeedbackSpinnerListener(
    val fragment: ComplaintFeedbackFragment,
    val spinnerId: Int
) : AdapterView.OnItemSelectedListener {

    /**
     * Each branch first checks the backing list for content, then casts the selected item to that
     * spinner's model type, so an adapter holding another type throws ClassCastException. A
     * placeholder is matched by exact, case-sensitive text (ignoreCase false); a null description
     * never equals it and counts as a real choice.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (spinnerId) {

            0 -> { // TYPE OF FEEDBACK SPINNER
                // The id is read from vehicleList at the feedback-type spinner's selected
                // position, so vehicleList must line up index for index with that spinner's
                // adapter.
                if (fragment.vehicleList.isNotEmpty()) {
                    val data = parent?.getItemAtPosition(position) as ResponseFindByParentIdData
                    if (!data.description.equals("Select Feedback Type", false)) {
                        fragment.vehicleList?.get(fragment.binding!!.feedbackTypeSpinner?.selectedItemPosition as Int)?.description
                        if ("${fragment.vehicleList?.get(fragment.binding!!.feedbackTypeSpinner?.selectedItemPosition as Int)?.id}".isNotEmpty()) {
                            // The let skips a null id, leaving pendingFlagS and the area load
                            // untouched.
                            fragment.vehicleList?.get(fragment.binding!!.feedbackTypeSpinner?.selectedItemPosition as Int)?.id?.let {
                                fragment.pendingFlagS = it
                                fragment.mFeedbackViewModel.loadFeedbackAreas(fragment.pendingFlagS)
                            }
                        }
                        // "NA" is not empty, so this reset runs whenever vehicleModel holds any
                        // text, e.g. a sub-area "X" chosen earlier is dropped to "NA" when a new
                        // type is picked.
                        if (fragment.vehicleModel.isNotEmpty()) {
                            // Any exception here, such as requireContext failing on a detached
                            // fragment, is swallowed and the old sub-area adapter stays in place.
                            try {
                                fragment.errorList.clear()
                                fragment.vehicleModel = "NA"
                                // The sub-area list is refilled with one blank item of id 0, so
                                // the sub-area spinner shows an empty row until
                                // loadFeedbackSubAreas supplies real data.
                                fragment.errorList.add(
                                    ResponseFindByParentIdData(
                                        0, " ", null, null)
                                )

                                fragment.mFeedbackSubAreaAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.errorList,
                                    1
                                )
                                fragment.binding!!.subareaSpinner.adapter = fragment.mFeedbackSubAreaAdapter
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        // Choosing the type placeholder drops the sub-area choice but leaves the
                        // sub-area spinner's adapter as it was.
                        fragment.vehicleModel = "NA"
                        fragment.errorList.clear()
                    }
                }
            }

            1 -> { // FEEDBACK AREA SPINNER
                if (fragment.feedbackTypeList.isNotEmpty()) {
                    val data = parent?.getItemAtPosition(position) as ResponseFindByParentIdData
                    if (!data.description.equals("Select Feedback Area", false)) {
                        // The area description is read from feedbackTypeList at the area spinner's
                        // selected position, so that list must mirror the area adapter's order.
                        fragment.subareaName =
                            "${fragment.feedbackTypeList?.get(fragment.binding!!.areaSpinner?.selectedItemPosition as Int)?.description}"
                        if ("${fragment.feedbackTypeList?.get(fragment.binding!!.areaSpinner?.selectedItemPosition as Int)?.id}".isNotEmpty()) {
                            fragment.feedbackTypeList?.get(fragment.binding!!.areaSpinner?.selectedItemPosition as Int)?.id?.let {
                                fragment.pendingFlagH = it
                            }
                        }
                        // This runs even when the selected id was null, in which case the previous
                        // pendingFlagH value is sent.
                        fragment.mFeedbackViewModel.loadFeedbackSubAreas(fragment.pendingFlagH)
                    } else {
                        fragment.subareaName = "NA"
                        fragment.pendingFlagH = 0
                        fragment.errorList.clear()
                        fragment.vehicleModel = "NA"
                    }
                }
            }

            2 -> { // FEEDBACK SUB AREA SPINNER
                if (fragment.errorList.isNotEmpty()) {
                    val data = parent?.getItemAtPosition(position) as ResponseFindByParentIdData
                    if (!data.description.equals("Select Feedback Subarea", false)) {
                        // vehicleModel holds the chosen sub-area's description; a null description
                        // becomes the text "null" through the string template.
                        fragment.vehicleModel =
                            "${fragment.errorList?.get(fragment.binding!!.subareaSpinner?.selectedItemPosition as Int)?.description}"
                        fragment.errorList?.get(fragment.binding!!.subareaSpinner?.selectedItemPosition as Int)?.id?.toInt()
                        fragment.errorList?.get(fragment.binding!!.subareaSpinner?.selectedItemPosition as Int)?.id
                    }
                }
            }

            3 -> { // MODEL SPINNER
                parent?.getItemAtPosition(position) as DataGetVehicleSalesModels
                // An owner's list has no placeholder: its one vehicle at position 0 is a model.
                if (!(parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).description.equals(
                        "Select Model", false
                    )
                ) {
                    // The first load needs both code and bookingAmount; if either is null, the
                    // downstream dealer, area and subarea lists and their names are cleared
                    // instead.
                    if ((parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).code != null && (parent?.getItemAtPosition(
                            position
                        ) as DataGetVehicleSalesModels).bookingAmount != null
                    ) {
                        (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).code!!
                        fragment.dealerName = (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels)
                            .description!!
                        // id!! throws if the chosen model has no id.
                        fragment.selectedSpinnerIndex = (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels)
                            .id!!

                        val bookingAmount = (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).bookingAmount!!
                        bookingAmount.toInt()

                        fragment.loadVehicleDetails(fragment.selectedSpinnerIndex)
                    } else {
                        fragment.dealerList.clear()
                        fragment.cityName = "NA"
                        fragment.areaList.clear()
                        fragment.stateName = "NA"
                        fragment.subareaList.clear()
                        fragment.areaName = "NA"
                    }

                    parent?.getItemAtPosition(position) as DataGetVehicleSalesModels
                    val stateList = fragment.stateList
                    if (stateList != null && stateList.size > 0) {
                        fragment.dealerName = (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels)
                            .description!!
                        fragment.selectedSpinnerIndex = (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels)
                            .id!!

                        fragment.loadVehicleDetails(fragment.selectedSpinnerIndex)
                    } else {
                        fragment.cityName = "NA"
                        fragment.dealerList.clear()
                        fragment.stateName = "NA"
                        fragment.areaList.clear()
                        fragment.areaName = "NA"
                        fragment.subareaList.clear()
                    }
                } else {
                    // The "Select Model" placeholder clears every downstream list and resets their
                    // names to "NA".
                    fragment.dealerList.clear()
                    fragment.areaList.clear()
                    fragment.subareaList.clear()
                    fragment.cityName = "NA"
                    fragment.stateName = "NA"
                    fragment.areaName = "NA"
                }
            }

            4 -> // STATE SPINNER
                if (fragment.dealerList.isNotEmpty()) {
                    val data = parent?.getItemAtPosition(position) as DataGetStates
                    if (!data.description.equals("Select State", false)) {
                        // cityName receives the chosen state's description and pendingFlagF its
                        // id, which both detail loads below pass first.
                        fragment.cityName =
                            "${(parent?.getItemAtPosition(position) as DataGetStates).description}"
                        (parent?.getItemAtPosition(position) as DataGetStates).code
                        fragment.pendingFlagF = (parent?.getItemAtPosition(position) as DataGetStates).id!!

                        // Any earlier dealer choice is discarded and the dealer spinner is rebuilt
                        // with one blank Dealers entry of id 0, so a new state never keeps an old
                        // dealer.
                        if (fragment.areaName.isNotEmpty()) {
                            try {
                                fragment.areaName = "NA"
                                fragment.subareaList.clear()
                                fragment.subareaList.add(Dealers(0, null, " ", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
                                fragment.mDealerArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.subareaList,
                                    1
                                )
                                if (!fragment.mDealerArrayAdapter.isEmpty)
                                    fragment.binding!!.dealerSpinner.adapter = fragment.mDealerArrayAdapter
                            } catch (e: Exception) {
                            }
                        }
                        // A selectedSpinnerIndex of 0 means no model was loaded yet, so no details
                        // are requested for it.
                        val selectedIndex = fragment.selectedSpinnerIndex
                        if (selectedIndex != 0) {
                            fragment.loadFeedbackDetails(
                                fragment.pendingFlagF,
                                selectedIndex
                            )
                        }

                        // A non-zero retryCount triggers a second loadFeedbackDetails with the
                        // same state id; with a model of id 12 and retryCount 3, two loads run,
                        // with 12 and then 3.
                        val retryCount = fragment.retryCount
                        if (retryCount != 0) {
                            fragment.loadFeedbackDetails(
                                fragment.pendingFlagF, retryCount
                            )
                        }
                    } else {
                        fragment.cityName = "NA"
                        fragment.areaList.clear()
                        fragment.areaList.add(DataGetCities(0, null, "Select City"))
                        fragment.mCitiesArrayAdapter =
                            GenericSpinnerAdapter(fragment.requireContext(), fragment.areaList, 1)
                        if (!fragment.mCitiesArrayAdapter.isEmpty)
                            fragment.binding!!.citySpinner.adapter = fragment.mCitiesArrayAdapter
                    }
                }

            5 -> { // CITIES SPINNER
                if (fragment.areaList.isNotEmpty()) {
                    val data = parent?.getItemAtPosition(position) as DataGetCities
                    if (!data.description.equals("Select City", false)) {
                        // stateName gets the chosen city's description, and selectedRadioIndex its
                        // id, which is the middle argument of every subarea load below.
                        fragment.stateName =
                            "${(parent?.getItemAtPosition(position) as DataGetCities).description}"
                        "${(parent?.getItemAtPosition(position) as DataGetCities).code}"
                        fragment.selectedRadioIndex =
                            (parent?.getItemAtPosition(position) as DataGetCities).id!!
                        // "sales" loads with 2 and 1 and "service" with 3 and 4; any other
                        // feedbackType loads nothing.
                        if (fragment.feedbackType == "sales") {
                            // Whether or not a "pref_vin" value is stored, the same call is made,
                            // since a non-empty value is also non-null.
                            if (!SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
                                if (SharedPreferenceManager.getStringValue("pref_vin") != null) {
                                    fragment.loadFeedbackSubarea(
                                        2,
                                        fragment.selectedRadioIndex,
                                        1
                                    )
                                }
                            } else {
                                fragment.loadFeedbackSubarea(
                                    2,
                                    fragment.selectedRadioIndex,
                                    1
                                )
                            }
                        }

                        if (fragment.feedbackType == "service") {
                            if (!SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
                                if (SharedPreferenceManager.getStringValue("pref_vin") != null) {
                                    fragment.loadFeedbackSubarea(
                                        3,
                                        fragment.selectedRadioIndex,
                                        4
                                    )
                                }
                            } else {
                                fragment.loadFeedbackSubarea(
                                    3,
                                    fragment.selectedRadioIndex,
                                    4
                                )
                            }
                        }
                    } else {
                        fragment.stateName = "NA"
                        fragment.areaName = "NA"
                        fragment.subareaList.clear()
                        fragment.subareaList.add(Dealers(0, null, "Select Dealer's Name", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
                        fragment.mDealerArrayAdapter =
                            GenericSpinnerAdapter(fragment.requireContext(), fragment.subareaList, 1)
                        if (!fragment.mDealerArrayAdapter.isEmpty)
                            fragment.binding!!.dealerSpinner.adapter = fragment.mDealerArrayAdapter
                    }
                }
            }

            else -> { // DEALER SPINNER
                // Dealer items are matched on dealerName, not description.
                if (fragment.subareaList.isNotEmpty()) {
                    val data = parent?.getItemAtPosition(position) as Dealers
                    if (!data.dealerName.equals("Select Dealer's Name", false)) {
                        // areaName keeps the dealer's name and pendingFlagG its id; id!! throws if
                        // the dealer has no id.
                        fragment.areaName =
                            "${(parent?.getItemAtPosition(position) as Dealers).dealerName}"

                        (parent?.getItemAtPosition(position) as Dealers).dealerCode
                        fragment.pendingFlagG =
                            (parent?.getItemAtPosition(position) as Dealers).id!!
                    } else {
                        // Only the name resets on the placeholder; pendingFlagG keeps the last
                        // dealer's id.
                        fragment.areaName = "NA"
                    }
                }
            }
        }
    }

    /**
     * Only fires when the spinner's selection vanishes, for example when its adapter becomes
     * empty.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (spinnerId) {
            // With no model left to choose, a non-zero retryCount is used as the id for
            // loadVehicleDetails, and 0 means nothing is loaded.
            3 -> { // ON NOTHING SELECTED FROM MODEL SPINNER
                val retryCount = fragment.retryCount
                if (retryCount != 0) {
                    fragment.loadVehicleDetails(
                        retryCount
                    )
                }
            }
        }
    }
}
