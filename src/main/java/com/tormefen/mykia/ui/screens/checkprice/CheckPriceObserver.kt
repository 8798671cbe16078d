/*
 * Reacts to LiveData emissions for the check price screen. Each instance is bound by caseIndex to
 * one kind of result, and its single onChanged dispatches on that index. Most branches read a
 * Resource: Loading shows the HomeActivity progress bar, and Failure hides it and passes the
 * resource to CommonUtils.handleApiError. Success hides it and, when the response status is "I",
 * rebuilds one of the fragment's item lists behind a leading prompt row and installs a fresh
 * GenericSpinnerAdapter on a spinner in the fragment's binding. The fragment owns every list,
 * adapter field, binding view and view model touched here, and the observer only writes into that
 * shared state.
 */
package com.tormefen.mykia.ui.screens.checkprice

import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
import com.tormefen.mykia.data.network.model.response.getcheckprice.ResponseCheckPrice
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getdealerbycities.ResponseDealerByCity
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getsalesmodels.ResponseGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.data.network.model.response.getvariantcolor.DataGetColors
import com.tormefen.mykia.data.network.model.response.getvariantcolor.ResponseGetColors
import com.tormefen.mykia.data.network.model.response.getvehiclevariant.DataVehicleVariants
import com.tormefen.mykia.data.network.model.response.getvehiclevariant.ResponseVehicleVariants
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.gsonPretty
import unnamed.CommonUtils2

/**
 * Observer for the check price screen; [caseIndex] selects which LiveData result is handled.
 */
class CheckPriceObserver(
    private val fragment: CheckPriceFragment,
    private val caseIndex: Int
) : Observer<Any?> {
    /**
     * Runs once per emission. The fragment must be attached to a HomeActivity, because every
     * Resource branch casts fragment.activity to it. The list branches also call requireContext,
     * which throws IllegalStateException when the fragment has no context. Every index except 8
     * and 9 casts value to a non-null Resource, so a null emission on those indexes throws instead
     * of being ignored.
     */
    override fun onChanged(value: Any?) {
        // Indexes 0 through 10 have their own branches. Any other value, whether negative or
        // larger than 10, falls to the final branch, which treats the data as an interior colour
        // response.
        when (caseIndex) {
            // Index 0 handles a vehicle image response. Its Success branch matches status "I" and
            // status "E" separately, so any other status, including null, only hides the progress
            // bar.
            0 -> when (val resource = value as Resource<*>) {
                is Resource.Success -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // The data is cast as nullable here, so a Success that carries no data hides
                    // the progress bar and does nothing else.
                    if ((resource.data as ResponseVehicleImage?)?.status == "I") {
                        (resource.data as ResponseVehicleImage?)?.data?.let {
                            // The image view is made visible only once image data has arrived,
                            // before any decoding starts.
                            fragment.binding.bookKiaImage.visibility = View.VISIBLE
                            // The payload is a Base64 string decoded with Base64.DEFAULT into raw
                            // bytes. Malformed input makes Base64.decode throw
                            // IllegalArgumentException, which ends the branch before the string is
                            // saved or loaded.
                            val imageBytes = Base64.decode(it, Base64.DEFAULT)
                            // The encoded string, not the decoded bytes, is saved under
                            // "pref_vehicle_temp", so anything reading that preference has to
                            // decode it again.
                            SharedPreferenceManager.setStringValue("pref_vehicle_temp", it)
                            // Glide loads the byte array directly, scoped to the image view's
                            // context, and decodes it asynchronously into bookKiaImage.
                            Glide.with(fragment.binding.bookKiaImage.context)
                                .load(imageBytes)
                                .into(fragment.binding.bookKiaImage)
                        }
                    } else if ((resource.data as ResponseVehicleImage?)?.status == "E") {
                        (resource.data as ResponseVehicleImage?)?.message?.let {
                            // For status "E" the response message is shown as a snackbar. When the
                            // message is null, nothing is shown.
                            CommonUtils.showSnackbar(fragment, it)
                        }
                    }
                }

                is Resource.Loading -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                }

                is Resource.Failure -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // On failure the progress bar is hidden first, and then error presentation is
                    // left to CommonUtils.handleApiError with the whole resource.
                    CommonUtils.handleApiError(fragment, resource)
                }
                else -> {}
            }

            // Index 1 fills powertrainSpinner with vehicle variants, which are kept in
            // fragment.yearItems behind a "Select Trim" prompt row.
            1 -> {
                when (val resource = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Unlike index 0, the data is cast as non-null here, so a Success carrying
                        // null data throws instead of being skipped.
                        if ((resource.data as ResponseVehicleVariants).status == "I") {
                            (resource.data as ResponseVehicleVariants).data?.let {
                                // Clearing first means a repeated emission replaces the rows
                                // instead of appending a second copy. The list always ends as one
                                // prompt row followed by the server's items, in their original
                                // order.
                                fragment.yearItems.clear()
                                // The prompt row takes position 0, with 0 as its first constructor
                                // argument and the text "Select Trim". For example, three returned
                                // variants give a four-row list in which spinner position 2 holds
                                // the server's second variant.
                                fragment.yearItems.add(
                                    DataVehicleVariants(
                                        0,
                                        null,
                                        null,
                                        null,
                                        "Select Trim",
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
                                // The server's items follow the prompt, so each item's spinner
                                // position is its index in the response plus one.
                                fragment.yearItems.addAll(it)
                                // A new adapter is built over the same list object the fragment
                                // holds, and it replaces any earlier adapter stored in this field.
                                // The trailing 1 is passed to GenericSpinnerAdapter as it stands.
                                fragment.mVehicleVariantsArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.yearItems,
                                    1
                                )
                                // The adapter field has already been replaced at this point. If
                                // this check fails, only the spinner keeps its previous adapter.
                                if (!fragment.mVehicleVariantsArrayAdapter.isEmpty()) {
                                    fragment.binding.powertrainSpinner.adapter =
                                        fragment.mVehicleVariantsArrayAdapter
                                }
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // No list or adapter is touched on failure, so the spinner keeps whatever
                        // rows it last had.
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }
            }

            // Index 2 fills yourCitySpinner from a ResponseGetCities, keeping the rows in
            // fragment.zipItems behind a "Select City" prompt.
            2 -> {
                when (val resource = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseGetCities).status == "I") {
                            (resource.data as ResponseGetCities).data?.let {
                                // The list is rebuilt from scratch on each accepted emission, the
                                // same way as in index 1.
                                fragment.zipItems.clear()
                                fragment.zipItems.add(
                                    DataGetCities(
                                        0,
                                        null,
                                        "Select City",
                                        null
                                    )
                                )
                                fragment.zipItems.addAll(it)
                                // This replaces mCitiesForCustomerArrayAdapter, which is a
                                // separate field from the mCitiesArrayAdapter written by index 6.
                                fragment.mCitiesForCustomerArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.zipItems,
                                    1
                                )
                                if (!fragment.mCitiesForCustomerArrayAdapter.isEmpty()) {
                                    fragment.binding.yourCitySpinner.adapter =
                                        fragment.mCitiesForCustomerArrayAdapter
                                }
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // On failure the city spinner keeps its earlier rows and adapter.
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }

            }

            // Index 3 fills exteriorColorSpinner from a ResponseGetColors into
            // fragment.optionItems. The final branch reads the same response type for interior
            // colours, so only the index decides which spinner a colour response reaches.
            3 -> {
                when (val resource = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseGetColors).status == "I") {
                            (resource.data as ResponseGetColors).data?.let {
                                fragment.optionItems.clear()
                                // The prompt row is all zeros and nulls except for the text
                                // "Select Exterior Color".
                                fragment.optionItems.add(
                                    DataGetColors(
                                        0,
                                        null,
                                        "Select Exterior Color",
                                        null,
                                        0,
                                        null,
                                        0,
                                        null,
                                        0,
                                        null,
                                        null,
                                        0,
                                        0
                                    )
                                )
                                // With two returned colours, optionItems holds three rows, and the
                                // server's first colour sits at spinner position 1.
                                fragment.optionItems.addAll(it)
                                fragment.mVariantExteriorColorsArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.optionItems,
                                    1
                                )
                                if (!fragment.mVariantExteriorColorsArrayAdapter.isEmpty()) {
                                    fragment.binding.exteriorColorSpinner.adapter =
                                        fragment.mVariantExteriorColorsArrayAdapter
                                }
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }
            }

            // Index 4 fills vehicleListSpinner with sales models, which are kept in
            // fragment.makeItems behind a "Select Model" prompt.
            4 -> {
                when (val resource = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseGetVehicleSalesModels).status == "I") {
                            (resource.data as ResponseGetVehicleSalesModels).data?.let {
                                // The rows are cleared before the prompt is added, so the prompt
                                // always stays at position 0.
                                fragment.makeItems.clear()
                                fragment.makeItems.add(
                                    DataGetVehicleSalesModels(
                                        0,
                                        null,
                                        "Select Model",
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
                                fragment.makeItems.addAll(it)
                                fragment.mVehicleArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.makeItems,
                                    1
                                )
                                // Here the adapter is set on the spinner without an isEmpty check,
                                // so the spinner receives the new adapter every time the list is
                                // rebuilt.
                                fragment.binding.vehicleListSpinner.adapter =
                                    fragment.mVehicleArrayAdapter
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // On failure the model spinner keeps its earlier rows and adapter.
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }
            }

            5 -> {
                when (val resource = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Unlike the other list branches, this one reads the list one level
                        // deeper, through dataDealerByCity, and rebuilds the list with the prompt
                        // row even when no dealer list is returned.
                        if ((resource.data as ResponseDealerByCity).status == "I") {
                            // If either dataDealerByCity or listDealers is null, the result is a
                            // null list, which only skips the addAll below.
                            val listDealers =
                                (resource.data as ResponseDealerByCity).dataDealerByCity?.listDealers
                            // The list is cleared even when no dealers arrive, so dealers from an
                            // earlier city are dropped.
                            fragment.colorItems.clear()
                            fragment.colorItems.add(
                                Dealers(
                                    0,
                                    null,
                                    "Select Dealer's Name",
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
                            // With no dealers, colorItems is left holding just the single "Select
                            // Dealer's Name" row.
                            listDealers?.let { fragment.colorItems.addAll(it) }
                            fragment.mDealerArrayAdapter = GenericSpinnerAdapter(
                                fragment.requireContext(), fragment.colorItems, 1
                            )
                            // The mDealerArrayAdapter field is replaced even when this check fails
                            // and the spinner keeps its old adapter.
                            if (!fragment.mDealerArrayAdapter.isEmpty()) fragment.binding.dealerSpinner.adapter =
                                fragment.mDealerArrayAdapter
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // On failure the dealer list and spinner are left as they were.
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }
            }

            // Index 6 reads the same ResponseGetCities type as index 2, but writes to
            // fragment.trimItems and citySpinner. As a result, two city lists with separate
            // adapters exist side by side.
            6 -> {
                when (val resource = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseGetCities).status == "I") {
                            (resource.data as ResponseGetCities).data?.let {
                                // The rows are cleared and the "Select City" prompt is added
                                // first, matching index 2's row layout.
                                fragment.trimItems.clear()
                                fragment.trimItems.add(
                                    DataGetCities(
                                        0,
                                        null,
                                        "Select City",
                                        null
                                    )
                                )
                                fragment.trimItems.addAll(it)
                                fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.trimItems,
                                    1
                                )
                                // The adapter field is set before this check, whatever its
                                // outcome.
                                if (!fragment.mCitiesArrayAdapter.isEmpty()) {
                                    fragment.binding.citySpinner.adapter =
                                        fragment.mCitiesArrayAdapter
                                }
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }
            }

            // Index 7 fills stateSpinner from a ResponseGetStates into fragment.dealerItems. Index
            // 10 reads the same type for yourStateSpinner.
            7 -> {
                when (val resource = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseGetStates).status == "I") {
                            (resource.data as ResponseGetStates).data?.let { data ->
                                val modelItem = DataGetStates(
                                    0,
                                    null,
                                    "Select State",
                                    null
                                )
                                // dealerItems is read through a safe call, so the clear, the
                                // prompt row and the server rows are applied only when it is
                                // non-null.
                                fragment.dealerItems?.let {
                                    it.clear()
                                    it.add(modelItem)
                                    it.addAll(data)
                                }
                                // The adapter wraps fragment.dealerItems itself, so it sees the
                                // rows that were just written.
                                fragment.mStatesForCustomerArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.dealerItems,
                                    1
                                )
                                if (!fragment.mStatesForCustomerArrayAdapter.isEmpty()) {
                                    fragment.binding.stateSpinner.adapter =
                                        fragment.mStatesForCustomerArrayAdapter
                                }
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }

            }

            // Index 8 receives customer details directly rather than a Resource, so this branch
            // has no progress bar handling. A null emission does nothing, and each field is copied
            // only when it is non-null, which leaves earlier values in place otherwise.
            8 -> {
                (value as DataGetCustomerDetails?)?.let {
                    it.name?.let {
                        fragment.mCheckPriceViewModel.emailText.value = it
                    }
                    it.emailId?.let {
                        fragment.mCheckPriceViewModel.dealerNameText.value = it
                    }
                    it.name?.let {
                        fragment.binding.customerZipEdit.setText(CommonUtils.toCamelCase(it).toString())
                    }
                }
            }

            // Index 9 handles the price check result. Unlike the other Resource branches, it casts
            // to a nullable Resource, so a null emission falls through to the empty else branch.
            9 -> {
                when (val resource = value as Resource<*>?) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Any status other than "I", including null, is treated as a rejection,
                        // and the response message is shown when one is present.
                        if ((resource.data as ResponseCheckPrice).status == "I") {
                            (resource.data as ResponseCheckPrice).dataCheckPrice?.let {
                                // The price data is written to the view model before the
                                // navigation below, so it is already set when the move happens.
                                fragment.mCheckPriceViewModel.trimOptions.value = it
                            }
                            // Reads the fragment's navController so the branch can check the
                            // current destination before moving.
                            val navController = fragment.navController
                            // Navigation happens only while the controller is still on
                            // navi_check_price. If LiveData redelivers its last value after the
                            // move, the destination check fails and the screen does not navigate a
                            // second time.
                            if (navController.currentDestination?.id == R.id.navi_check_price) {
                                // Moves along action_navi_check_price_to_price_quote, passing null
                                // for the bundle. No arguments travel with the action, and the
                                // price data reaches the next screen through the view model
                                // instead.
                                CommonUtils2.navigateWithBundle(
                                    navController,
                                    R.id.action_navi_check_price_to_price_quote,
                                    null
                                )
                            }
                        } else {
                            (resource.data as ResponseCheckPrice).message?.let {
                                // A rejected check stays on this screen, and the only feedback is
                                // this snackbar.
                                CommonUtils.showSnackbar(fragment, it)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The resource goes to handleApiError first, as in the other indexes.
                        CommonUtils.handleApiError(fragment, resource)
                        // After that, a fixed "Please Try After Sometime" snackbar is shown on
                        // every failure of this index, whatever the error was.
                        CommonUtils.showSnackbar(fragment, "Please Try After Sometime")
                    }

                    else -> {}
                }
            }

            // Index 10 fills yourStateSpinner from a ResponseGetStates into fragment.modelItems
            // behind a "Select State" prompt.
            10 -> {
                when (val resource = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseGetStates).status == "I") {
                            (resource.data as ResponseGetStates).data?.let {
                                // Unlike index 7, modelItems is used without a safe call and is
                                // always cleared and refilled.
                                fragment.modelItems.clear()
                                fragment.modelItems.add(
                                    DataGetStates(
                                        0,
                                        null,
                                        "Select State",
                                        null
                                    )
                                )
                                fragment.modelItems.addAll(it)
                                // This replaces mStatesArrayAdapter, which is separate from the
                                // mStatesForCustomerArrayAdapter written by index 7.
                                fragment.mStatesArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.modelItems,
                                    1
                                )
                                if (!fragment.mStatesArrayAdapter.isEmpty()) {
                                    fragment.binding.yourStateSpinner.adapter =
                                        fragment.mStatesArrayAdapter
                                }
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // On failure the state spinner keeps its earlier rows and adapter.
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }
            }

            else -> {
                // Every index not matched above lands here. The data is treated as a
                // ResponseGetColors for interior colours, kept in fragment.regionItems and shown
                // in interiorColorSpinner.
                when (val resource = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resource.data as ResponseGetColors).status == "I") {
                            (resource.data as ResponseGetColors).data?.let {
                                gsonPretty.toJson(resource)
                                // The list is rebuilt as a "Select Interior Color" prompt followed
                                // by the returned colours.
                                fragment.regionItems.clear()
                                fragment.regionItems.add(
                                    DataGetColors(
                                        0,
                                        null,
                                        "Select Interior Color",
                                        null,
                                        0,
                                        null,
                                        0,
                                        null,
                                        0,
                                        null,
                                        null,
                                        0,
                                        0
                                    )
                                )
                                // With four returned colours the list holds five rows, and the
                                // last colour sits at spinner position 4.
                                fragment.regionItems.addAll(it)
                                fragment.mVariantInteriorColorsArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.regionItems,
                                    1
                                )
                                // The adapter field is set before this check, whatever its
                                // outcome.
                                if (!fragment.mVariantInteriorColorsArrayAdapter.isEmpty()) {
                                    fragment.binding.interiorColorSpinner.adapter =
                                        fragment.mVariantInteriorColorsArrayAdapter
                                }
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // On failure the interior colour list and spinner are left as they were.
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {}
                }


            }
        }
    }

}
