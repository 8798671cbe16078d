/*
 * Turns LiveData emissions for the booking screen into changes on BookMyKiaFragment, writing
 * straight into its lists, spinner adapters, binding views, view model fields and navigation
 * controller. Each observer instance is built with a fixed caseIndex, and onChanged branches on
 * that index to cast the untyped value to the response type that source emits. Most branches
 * follow one path: Loading shows the HomeActivity progress bar, Failure hides it and hands the
 * Resource to handleApiError, and Success hides it, then either fills a spinner or shows the
 * server message in a snackbar. Case 0 decodes and shows a Base64 vehicle image, case 2 copies
 * customer details into view model fields, and case 3 navigates to the payment screen once an
 * order id comes back.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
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
import com.tormefen.mykia.data.network.model.response.submitbookkia.DataSubmitBookKia
import com.tormefen.mykia.data.network.model.response.submitbookkia.ResponseSubmitBookKia
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.gsonPretty

// Shared observer for the Book My Kia screen; caseIndex selects which LiveData it handles.
class BookMyKiaObserver(
    private val fragment: BookMyKiaFragment,
    private val caseIndex: Int
) : Observer<Any?> {

    /**
     * LiveData calls this on the main thread for every new value. Which type the value must have
     * depends only on caseIndex, so an observer attached to the wrong LiveData throws at the first
     * cast inside its branch. Every branch reaches the fragment through its binding, lists and
     * adapters, so the fragment's view must still exist when a value arrives.
     */
    override fun onChanged(value: Any?) {
        // Indexes 0 to 10 have their own branches. Any other index, negative ones included, falls
        // through to the else branch, which expects interior colour data.
        when (caseIndex) {
            0 -> {
                // This is a non-null cast, so a null value throws here instead of being skipped.
                // Cases 2 and 3 use nullable casts instead.
                val result = value as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Resource.data is untyped here, so the payload is cast to the response
                        // class this source returns. A different class throws ClassCastException.
                        val data = result.data as ResponseVehicleImage
                        // Only status "I" is treated as a usable payload. Any other status,
                        // including null, takes the message branch below.
                        if (data.status == "I") {
                            val response = data.data
                            // The image view becomes visible only in this branch, so it keeps its
                            // layout visibility until an image arrives with status "I".
                            fragment.binding.bookKiaImage.visibility = View.VISIBLE
                            // Flag 0 is Base64.DEFAULT. A malformed string makes decode throw
                            // IllegalArgumentException, and nothing is stored or shown.
                            val imageBytes = Base64.decode(response, 0)
                            // The stored value is the Base64 text, not the decoded bytes, under
                            // the key pref_vehicle_temp. The !! asserts that the response is
                            // non-null.
                            SharedPreferenceManager.setStringValue(
                                "pref_vehicle_temp", response!!
                            )
                            // Glide loads the decoded byte array directly, using the image view's
                            // own context. The request is bound to that view.
                            Glide.with(fragment.binding.bookKiaImage.context)
                                .load(imageBytes)
                                .into(fragment.binding.bookKiaImage)
                        } else {
                            val message = data.message
                            // A null message shows nothing. A non-"I" reply without a message
                            // therefore ends silently, with only the progress bar hidden.
                            if (message != null)
                                CommonUtils.showSnackbar(
                                    fragment,
                                    message
                                )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // handleApiError is an extension declared inside CommonUtils.
                        // with(CommonUtils) puts that object in scope so the extension can be
                        // called with fragment as its receiver. Every Failure branch below uses
                        // the same call.
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }
                }
            }
            1-> {
                // Dealer results arrive as a Resource, like the image in case 0.
                val result = value as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The dealer payload is a ResponseDealerByCity, and its dealers sit one
                        // level deeper, under dataDealerByCity.
                        val data = result.data as ResponseDealerByCity
                        if (data.status == "I") {
                            // The cast is unchecked, so the element type is not verified here. A
                            // wrong element type only fails later, when an item is read as
                            // Dealers. A null dataDealerByCity yields a null list.
                            val response: List<Dealers>? =
                                data.dataDealerByCity?.listDealers as List<Dealers>?
                            fragment.cityList.clear()
                            // The list is cleared first so a repeated emission replaces entries
                            // instead of appending to them. Index 0 always receives a placeholder
                            // with id 0 and the prompt text, so server item k lands at position
                            // k+1. For example, 3 dealers give a list of 4, and the first dealer
                            // shows at position 1.
                            fragment.cityList.add(
                                Dealers(
                                    0, null, "Select Dealer's Name",
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null
                                )
                            )
                            // A null dealer list adds nothing, leaving only the placeholder. The
                            // other list cases skip a null list instead.
                            response?.let { fragment.cityList.addAll(it) }
                            // A new adapter is built over the same cityList object on each
                            // success, rather than notifying the existing adapter. The third
                            // argument, 1, is passed the same way in every list case.
                            fragment.mDealerArrayAdapter =
                                GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.cityList,
                                    1
                                )
                            // The adapter reaches the spinner only when it reports itself
                            // non-empty. The list it wraps holds at least the placeholder at this
                            // point.
                            if (!fragment.mDealerArrayAdapter.isEmpty()) {
                                fragment.binding.dealerSpinner.adapter =
                                    fragment.mDealerArrayAdapter
                            }
                        } else {
                            val message = data.message
                            if (message != null)
                                CommonUtils.showSnackbar(
                                    fragment,
                                    message
                                )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }
                }
            }
            2->{
                // Customer details arrive as a plain object, not as a Resource, so this case has
                // no progress bar handling. A null value is skipped. A value of another type still
                // throws at this cast.
                val result = value as DataGetCustomerDetails?
                if (result !=null) {
                    // A null name leaves searchQueryData unchanged instead of clearing it.
                    result.let { it1 -> it1.name?.let { fragment.mBookMyKiaViewModel.searchQueryData.value = it } }
                    // The emailId is written into emailData. Each field is copied only when it is
                    // non-null, so a missing email keeps whatever value was there before.
                    result.let { it1 -> it1.emailId?.let { fragment.mBookMyKiaViewModel.emailData.value = it } }
                    // The same name field also fills customerZipEdit, after
                    // CommonUtils.toCamelCase. A null name leaves that field untouched as well.
                    result.let { it1 -> it1.name?.let { fragment.binding.customerZipEdit.setText(
                        CommonUtils.toCamelCase(
                            it
                        ).toString()
                    ) } }
                }
            }
            3->{
                // The nullable cast lets a null emission be ignored completely, so the progress
                // bar keeps its current state.
                val result = value as Resource<*>?
                if (result != null) {
                    when (result) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // The submit reply is cast to ResponseSubmitBookKia. Its order data
                            // sits under dataSubmitBookKia.
                            val data = result.data as ResponseSubmitBookKia
                            // Only status "I" can lead to navigation. Any other status shows the
                            // server message, if it has one.
                            if (data.status == "I") {
                                val list: DataSubmitBookKia? = data.dataSubmitBookKia

                                // Navigation needs both the order data and a non-empty orderId. A
                                // success that lacks either does nothing further: the progress bar
                                // is already hidden, and no message is shown.
                                if (list != null && !list.orderId.isNullOrEmpty()) {
                                    val vehicleModelsList =
                                        fragment.vehicleModel
                                    // email.value is nullable, and calling toString on null
                                    // produces the text "null". That text would then be passed on
                                    // as the email argument.
                                    val emailId = fragment.mBookMyKiaViewModel.email.value.toString()
                                    // fragment.dealerName is the value held in vehicleColor and
                                    // passed in that argument position.
                                    val vehicleColor = fragment.dealerName
                                    val userPhoneKey = fragment.userPhoneKey
                                    // The check above already required a non-empty orderId. The
                                    // elvis fallback only turns the nullable type into a String.
                                    val orderId = list.orderId ?: ""
                                    val customerId = fragment.customerId
                                    // The arguments are positional, so their order here must match
                                    // the order of the action's parameters.
                                    val action =
                                        ActionNavBookMyKiaToPaymentNow(
                                            vehicleModelsList,
                                            emailId,
                                            vehicleColor,
                                            userPhoneKey,
                                            orderId,
                                            customerId
                                        )
                                    // Navigation happens only while the booking destination is
                                    // current. Without this check, a repeated Success would
                                    // navigate a second time. LiveData redelivers its last value
                                    // to an observer that becomes active again, and NavController
                                    // throws if the action is not reachable from the current
                                    // destination.
                                    if (fragment.navController.currentDestination?.id == R.id.nav_book_my_kia) {
                                        fragment.navController.navigate(action)
                                    }
                                }
                            } else {
                                val message = data.message
                                if (message != null)
                                    CommonUtils.showSnackbar(
                                        fragment,
                                        message
                                    )
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)

                        }
                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            with(CommonUtils) { fragment.handleApiError(result) }
                        }
                    }
                }

            }
            4->{
                val result = value as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // This branch fills stateList with cities and places the result in
                        // yourCitySpinner.
                        val data = result.data as ResponseGetCities
                        if (data.status == "I") {
                            val response: List<DataGetCities>? =
                                data.data
                            // A null city list leaves the previous list and adapter untouched.
                            // Case 1 differs: there a null list still resets the dealer spinner to
                            // the placeholder alone.
                            if (response != null) {
                                fragment.stateList.clear()
                                // The placeholder uses id 0 and the prompt "Select City", matching
                                // the layout used for dealers.
                                fragment.stateList.add(
                                    DataGetCities(
                                        id = 0,
                                        code = null,
                                        description = "Select City",
                                        version = null
                                    )
                                )
                                fragment.stateList.addAll(response)
                                fragment.mCitiesForCustomerArrayAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.stateList,
                                        1
                                    )
                                // The adapter is placed in yourCitySpinner only when it reports
                                // itself non-empty.
                                if (!fragment.mCitiesForCustomerArrayAdapter.isEmpty()) {
                                    fragment.binding.yourCitySpinner.adapter =
                                        fragment.mCitiesForCustomerArrayAdapter
                                }
                            }
                        } else {
                            val message = data.message
                            if (message != null)
                                CommonUtils.showSnackbar(
                                    fragment,
                                    message
                                )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }
                }
            }
            5->{
                val result = value as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Trim variants go into dealerList. Its placeholder carries the prompt
                        // "Select Trim" as the fifth constructor argument, with id 0 first.
                        val data = result.data as ResponseVehicleVariants
                        if (data.status == "I") {
                            val response: List<DataVehicleVariants>? =
                                data.data
                            // A null variant list keeps the previous spinner contents.
                            if (response != null) {
                                fragment.dealerList.clear()
                                fragment.dealerList.add(
                                    DataVehicleVariants(
                                        0, null, null, null, "Select Trim",
                                        null, null, null, null, null, null,
                                        null, null, null, null, null
                                    )
                                )
                                fragment.dealerList.addAll(response)

                                // Each success replaces mVehicleVariantsArrayAdapter with a new
                                // adapter over the same dealerList object.
                                fragment.mVehicleVariantsArrayAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.dealerList,
                                        1
                                    )
                                if (!fragment.mVehicleVariantsArrayAdapter.isEmpty()) {
                                    fragment.binding.variantSpinner.adapter =
                                        fragment.mVehicleVariantsArrayAdapter
                                }
                            }
                        } else {
                            val message = data.message
                            if (message != null)
                                CommonUtils.showSnackbar(
                                    fragment,
                                    message
                                )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }
                }
            }
            6 -> {
                val result = value as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Sales models come back as an ArrayList, which is added to modelList
                        // after the "Select Model" placeholder.
                        val data = result.data as ResponseGetVehicleSalesModels
                        if (data.status == "I") {
                            val response: ArrayList<DataGetVehicleSalesModels>? = data.data
                            // let runs only when the list is non-null, so a null list keeps the
                            // old model spinner contents.
                            response?.let {
                                fragment.modelList.clear()
                                fragment.modelList.add(
                                    DataGetVehicleSalesModels(
                                        id = 0,
                                        code = null,
                                        description = "Select Model",
                                        version = null,
                                        bookingAmount = null,
                                        imageFileName = null,
                                        category = null,
                                        eBrochure = null,
                                        premium = null,
                                        electric = null,
                                        hybrid = null,
                                        price = null,
                                        fleet = null,
                                        institutional = null,
                                        enabled = null
                                    )
                                )
                                fragment.modelList.addAll(it)

                                fragment.mVehicleArrayAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.modelList, 1
                                    )
                                // Unlike the other list cases, vehicleListSpinner receives the
                                // adapter without the isEmpty check.
                                fragment.binding.vehicleListSpinner.adapter =
                                    fragment.mVehicleArrayAdapter
                            }
                        } else {
                            val message = data.message
                            if (message != null)
                                CommonUtils.showSnackbar(fragment, message)
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }

                }
            }
            7->{
                val result = value as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // This branch uses the same ResponseGetCities type and "Select City"
                        // prompt as case 4. The results go into interiorColorList and citySpinner,
                        // so the two city spinners keep separate lists and adapters.
                        val data = result.data as ResponseGetCities
                        if (data.status == "I") {
                            val response: List<DataGetCities>? =
                                data.data
                            // A null city list leaves citySpinner as it was.
                            if (response != null) {
                                fragment.interiorColorList.clear()
                                fragment.interiorColorList.add(
                                    DataGetCities(
                                        id = 0,
                                        code = null,
                                        description = "Select City",
                                        version = null
                                    )
                                )
                                fragment.interiorColorList.addAll(response)
                                // A new mCitiesArrayAdapter wraps interiorColorList. The spinner
                                // below gets it only when the adapter reports itself non-empty.
                                fragment.mCitiesArrayAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.interiorColorList,
                                        1
                                    )
                                if (!fragment.mCitiesArrayAdapter.isEmpty()) {
                                    fragment.binding.citySpinner.adapter =
                                        fragment.mCitiesArrayAdapter
                                }
                            }
                        } else {
                            val message = data.message
                            if (message != null)
                                CommonUtils.showSnackbar(
                                    fragment,
                                    message
                                )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }
                }
            }
            8->{
                val result = value as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // States go into exteriorColorList behind a "Select State" placeholder,
                        // and the result is shown in yourStateSpinner.
                        val data = result.data as ResponseGetStates
                        if (data.status == "I") {
                            val response: List<DataGetStates>? =
                                data.data
                            // A null state list leaves the previous contents in place.
                            if (response != null) {
                                fragment.exteriorColorList.clear()
                                fragment.exteriorColorList.add(
                                    DataGetStates(
                                        0,
                                        null,
                                        "Select State",
                                        null
                                    )
                                )
                                fragment.exteriorColorList.addAll(response)
                                // mStatesForCustomerArrayAdapter is rebuilt on each success over
                                // the same exteriorColorList object.
                                fragment.mStatesForCustomerArrayAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.exteriorColorList,
                                        1
                                    )
                                if (!fragment.mStatesForCustomerArrayAdapter.isEmpty()) {
                                    fragment.binding.yourStateSpinner.adapter =
                                        fragment.mStatesForCustomerArrayAdapter
                                }
                            }
                        } else {
                            val message = data.message
                            if (message != null)
                                CommonUtils.showSnackbar(
                                    fragment,
                                    message
                                )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }
                }
            }
            9->{
                val result = value as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Exterior colours are read from ResponseGetColors. They go into
                        // userStateList and are shown in exteriorColorSpinner.
                        val data = result.data as ResponseGetColors
                        if (data.status == "I") {
                            // A null data field skips the whole refill. The inner check below
                            // repeats the same test on the local copy.
                            if (data.data != null) {
                                val response: List<DataGetColors>? =
                                    data.data
                                if (response != null) {
                                    fragment.userStateList.clear()
                                    // The colour placeholder sets its numeric fields to 0 and its
                                    // text fields to null, apart from the prompt "Select Exterior
                                    // Color".
                                    fragment.userStateList.add(
                                        DataGetColors(
                                            0, null, "Select Exterior Color", null, 0,
                                            null, 0, null, 0, null, null, 0, 0
                                        )
                                    )
                                    fragment.userStateList.addAll(response)
                                    fragment.mVariantExteriorColorsArrayAdapter =
                                        GenericSpinnerAdapter(
                                            fragment.requireContext(),
                                            fragment.userStateList,
                                            1
                                        )
                                    // The adapter goes to exteriorColorSpinner only when it
                                    // reports itself non-empty.
                                    if (!fragment.mVariantExteriorColorsArrayAdapter.isEmpty()) {
                                        fragment.binding.exteriorColorSpinner.adapter =
                                            fragment.mVariantExteriorColorsArrayAdapter
                                    }
                                }
                            }
                        } else {
                            val message = data.message
                            if (message != null)
                                CommonUtils.showSnackbar(
                                    fragment,
                                    message
                                )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }
                }
            }
            10->{
                val result = value as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // This branch uses the same ResponseGetStates type and prompt as case 8.
                        // The states go into trimList and stateSpinner, kept apart from the
                        // customer state spinner.
                        val data = result.data as ResponseGetStates
                        if (data.status == "I") {
                            val response: List<DataGetStates>? =
                                data.data
                            // A null state list keeps the previous stateSpinner contents.
                            if (response != null) {
                                fragment.trimList.clear()
                                fragment.trimList.add(
                                    DataGetStates(
                                        0,
                                        null,
                                        "Select State",
                                        null
                                    )
                                )
                                fragment.trimList.addAll(response)
                                // mStatesArrayAdapter is rebuilt over trimList on each success.
                                fragment.mStatesArrayAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.trimList,
                                        1
                                    )
                                if (!fragment.mStatesArrayAdapter.isEmpty()) {
                                    fragment.binding.stateSpinner.adapter =
                                        fragment.mStatesArrayAdapter
                                }
                            }
                        } else {
                            val message = data.message
                            if (message != null)
                                CommonUtils.showSnackbar(
                                    fragment,
                                    message
                                )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }
                }
            }
            else -> {
                // The else branch handles interior colours for every caseIndex not matched above.
                // The value is cast with the same non-null Resource cast.
                val result = value as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The payload type matches case 9. The result goes into a different list,
                        // userCityList, and a different spinner, interiorColorSpinner.
                        val data = result.data as ResponseGetColors
                        if (data.status == "I") {
                            // As in case 9, a null data field leaves the interior colour spinner
                            // unchanged.
                            if (data.data != null) {
                                val response: List<DataGetColors>? =
                                    data.data
                                if (response != null) {
                                    gsonPretty.toJson(result)
                                    // userCityList is cleared before the "Select Interior Color"
                                    // placeholder is added, so each success fully replaces the
                                    // list.
                                    fragment.userCityList.clear()
                                    fragment.userCityList.add(
                                        DataGetColors(
                                            0, null, "Select Interior Color", null, 0,
                                            null, 0, null, 0, null, null, 0, 0
                                        )
                                    )
                                    fragment.userCityList.addAll(response)
                                    // A new mVariantInteriorColorsArrayAdapter wraps userCityList,
                                    // with the same third argument 1 as every other spinner.
                                    fragment.mVariantInteriorColorsArrayAdapter =
                                        GenericSpinnerAdapter(
                                            fragment.requireContext(),
                                            fragment.userCityList,
                                            1
                                        )
                                    // The adapter is placed in interiorColorSpinner only when it
                                    // reports itself non-empty.
                                    if (!fragment.mVariantInteriorColorsArrayAdapter.isEmpty()) {
                                        fragment.binding.interiorColorSpinner.adapter =
                                            fragment.mVariantInteriorColorsArrayAdapter
                                    }
                                }
                            }
                        } else {
                            val message = data.message
                            if (message != null)
                                CommonUtils.showSnackbar(
                                    fragment,
                                    message
                                )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }
                }
            }
        }
    }

}
