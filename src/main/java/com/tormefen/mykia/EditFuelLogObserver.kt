/*
 * Reacts to LiveData values for the fuel-log edit screen and applies them to EditFuelLogFragment,
 * with caseIndex choosing how the untyped value is read. Network results arrive as Resource
 * values: Loading shows the HomeActivity progress bar, Success hides it and processes the payload,
 * and Failure hides it and hands the error to CommonUtils.handleApiError. Cases 0, 1, 4 and the
 * default branch handle the fuel-log update, the city list, the fuel-filled options and the state
 * list, while cases 2 and 3 take plain VIN and customer objects. The city handler reads the option
 * list that case 4 stores, and both spinner handlers select entries by matching
 * navigation-argument ids.
 */
package com.tormefen.mykia

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.fuellog.ResponseUpdateFuelLog
import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.gsonPretty

/**
 * Each instance is bound to one caseIndex, so each LiveData the fragment observes needs its own
 * instance; any index above 4 falls into the state-list branch.
 */
class EditFuelLogObserver(
    private val fragment: EditFuelLogFragment,
    private val caseIndex: Int
) : Observer<Any?> {
    /**
     * The Resource branches write straight into fragment.binding through !!, so they must run only
     * while the fragment's view binding is set; the activity cast also throws if the fragment has
     * no activity.
     */
    override fun onChanged(it: Any?) {
        when (caseIndex) {
            0 -> {
                when (it) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Only a status of exactly "I" takes the success path; any other status
                        // shows the response message in a snackbar, and a null message makes the
                        // !! throw.
                        if ((it.data as ResponseUpdateFuelLog).status == "I") {
                            fragment.binding!!.nameInput.text?.clear()
                            fragment.binding!!.phoneInput.text?.clear()
                            fragment.binding!!.addressInput.text?.clear()
                            fragment.binding!!.noteInput.text?.clear()
                            // The four inputs are cleared before navController.popBackStack() is called.
                            fragment.navController.popBackStack()
                        } else
                            CommonUtils.showSnackbar(
                                fragment,
                                (it.data as ResponseUpdateFuelLog?)?.message!!
                            )
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure ->{
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }

            1 -> {
                when (it) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // The status check works as in case 0; on success a non-null list replaces
                        // the contents of cityNames rather than the reference, and a null list
                        // changes nothing.
                        if ((it.data as ResponseGetCities).status == "I") {
                            (it.data as ResponseGetCities).data?.let { list ->
                                fragment.cityNames?.clear()
                                fragment.cityNames?.addAll(list)
                                //spinner
                                val spinnerAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        list as List<Any>, 1
                                    )
                                fragment.mCitiesArrayAdapter = spinnerAdapter
                                // An empty city list leaves the spinner on its previous adapter,
                                // although mCitiesArrayAdapter already points at the new empty
                                // one.
                                if (!spinnerAdapter.isEmpty)
                                fragment.binding!!.countrySpinner.adapter = fragment.mCitiesArrayAdapter
                                // Selection is by position: an index in cityNames equals the
                                // adapter position because both were filled from the same list,
                                // and if several cities share the id the last match is selected.
                                if(fragment.navArgs.args.cityId != null) {
                                    fragment.cityNames?.forEachIndexed { index, any ->
                                        if (fragment.navArgs.args.cityId!!.equals((any as DataGetCities).id)) {
                                            fragment.binding!!.countrySpinner.setSelection(index)
                                        }
                                    }
                                }
                                // The form is refilled from navigation arguments every time a city
                                // list arrives; the date is converted from the yyyy-MM-dd pattern
                                // to dd MMM, yyyy before display.
                                if(fragment.navArgs.args.fuelDate != null)
                                fragment.binding!!.emailInput.setText(CommonUtils.dateFormatConvert(fragment.navArgs.args.fuelDate!!,
                                    "yyyy-MM-dd",
                                    "dd MMM, yyyy"))

                                // Arguments land in inputs by this mapping: fill-up to phoneInput,
                                // station to addressInput, odometer to noteInput and amount to
                                // nameInput, while the date goes to emailInput.
                                if(fragment.navArgs.args.fuelFillUp != null)
                                    fragment.binding!!.phoneInput.setText(fragment.navArgs.args.fuelFillUp)
                                if(fragment.navArgs.args.fuelFilled != null) {
                                    // Marks the option whose id equals fuelFilled; case 4 assigns
                                    // a new list to responseGetByGroupNameItemList, so a mark made
                                    // here before that result arrives is lost with the old list.
                                    fragment.responseGetByGroupNameItemList.forEachIndexed { index, responseGetByGroupNameItem -> if (responseGetByGroupNameItem.id != null && responseGetByGroupNameItem.id!!.equals(
                                            fragment.navArgs.args.fuelFilled
                                        )
                                    ) {
                                        fragment.responseGetByGroupNameItemList[index].isSelected = true
                                        // The button passed to toggleFuelFilledCategory depends on
                                        // whether btnFullyFilled's label equals the matched
                                        // description, which works because case 4 labels the
                                        // buttons from the same list.
                                        if (fragment.binding!!.btnFullyFilled.text
                                                .equals(responseGetByGroupNameItem.description)
                                        ) {
                                            fragment.binding!!.toggleFuelFilledCategory.x(
                                                fragment.binding!!.btnFullyFilled
                                            )
                                        } else {
                                            fragment.binding!!.toggleFuelFilledCategory.x(
                                                fragment.binding!!.btnPartiallyFilled
                                            )
                                        }
                                    } }
                                }
                                if(fragment.navArgs.args.fuelStation != null)
                                fragment.binding!!.addressInput.setText(fragment.navArgs.args.fuelStation)
                                if(fragment.navArgs.args.odometer != null)
                                    fragment.binding!!.noteInput.setText(fragment.navArgs.args.odometer.toString())
                                if(fragment.navArgs.args.amount != null)
                                    fragment.binding!!.nameInput.setText(fragment.navArgs.args.amount!!)
                            }
                        } else
                            CommonUtils.showSnackbar(
                                fragment,
                                (it.data as ResponseGetCities?)?.message!!
                            )
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure ->{
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }

            // Scans the VIN list for entries flagged preferredVin with a model description; each
            // match overwrites selectedState and selectedIndex, so the last preferred entry wins,
            // and a null modelId on a match throws.
            2 -> {
                (it as MutableList<DataGetAllVinDetails>?).let {
                    if (it != null) {
                        gsonPretty.toJson(it)
                        for(i in 0 until it.size){
                            if(it[i].customerVinVO != null && it[i].customerVinVO?.modelDescription != null &&
                                it[i].customerVinVO?.preferredVin != null && it[i].customerVinVO?.preferredVin == true){
                                fragment.selectedState = it[i].customerVinVO?.modelDescription.toString()
                                fragment.selectedIndex = it[i].customerVinVO?.modelId!!
                                fragment.selectedIndex.toString()
                            }
                        }
                        fragment.selectedIndex.toString()
                    }
                }
            }
            // Customer details arrive as a plain object rather than a Resource; a null value is
            // ignored.
            3 -> {
                (it as DataGetCustomerDetails?)?.let {
                    it.customerId
                    // The customer id is kept in fuelLogId for later use by the fragment.
                    fragment.fuelLogId = it.customerId
                }
            }

            4 ->{
                when (it) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                            // Unlike the other Resource branches there is no status check here;
                            // the payload is cast straight to ArrayList, so any other payload type
                            // throws ClassCastException.
                            it.data.let { list ->
                                fragment.responseGetByGroupNameItemList = list as ArrayList<ResponseGetByGroupNameItem>

                                // Buttons are labelled by position: button i gets the description
                                // of list item i, so the list needs at least as many items as
                                // there are buttons, null buttons are skipped, and a null
                                // description throws.
                                for ((i, item) in fragment.binding!!.toggleFuelFilledCategory.buttons.withIndex()) {
                                    println("index = $i, item = $item ")
                                    if (item != null) {
                                        item.text = list[i].description!!
                                    }

                                }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure ->{
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }

            else -> {
                when (it) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Same flow as the city branch, applied to stateNames, mStatesArrayAdapter
                        // and stateSpinner; an empty list likewise leaves the spinner's adapter
                        // unchanged.
                        if ((it.data as ResponseGetStates).status == "I") {
                            (it.data as ResponseGetStates).data?.let { list ->
                                fragment.stateNames?.clear()
                                fragment.stateNames?.addAll(list)
                                //spinner
                                fragment.mStatesArrayAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        list as List<Any>, 1
                                    )
                                if (!fragment.mStatesArrayAdapter.isEmpty()) {
                                    fragment.binding!!.stateSpinner.adapter = fragment.mStatesArrayAdapter
                                }
                                // Pre-selects the state whose id equals the stateId navigation
                                // argument, using its position in stateNames as the spinner
                                // position.
                                if(fragment.navArgs.args.stateId != null){
                                    fragment.stateNames?.forEachIndexed { index, any ->
                                        if(fragment.navArgs.args.stateId!!.equals((any as DataGetStates).id)){
                                            fragment.binding!!.stateSpinner.setSelection(index)
                                        }
                                    }
                                }
                            }
                        } else
                            CommonUtils.showSnackbar(
                                fragment,
                                (it.data as ResponseGetStates?)?.message!!
                            )
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure ->{
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }
        }
    }
}
