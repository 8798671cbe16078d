/*
 * Reacts to several customer-profile LiveData streams with a single Observer class, choosing its
 * branch from the integer type fixed at construction, so each stream must be observed with the
 * matching type. Types 0 and 1 take vehicle lists, and every other type takes a Resource whose
 * Loading, Success and Failure states show or hide the host HomeActivity's progress bar, with
 * failures sent to CommonUtils.handleApiError. Branch 4 stores the model and colour codes on the
 * fragment and requests the "3.webp" image, and branch 5 reads those same fragment fields back to
 * request "1.webp", so branch 5's path depends on what branch 4 last wrote. The else branch saves
 * the preferred VIN, reloads the profile, submits an update and then registers the type 4, 5 and 6
 * observers once per view lifecycle.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.ResponseSetPreferredVin
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getallvin.ResponseGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.ResponseGetCustomerDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * Observer class - CustomerProfileObserver class that reacts to the customer profile data of the vehicle details screen
 */
@Suppress("UNCHECKED_CAST")
class CustomerProfileObserver(private val fragment: VehicleDetailsFragment, private val type: Int) : Observer<Any?> {
    /**
     * Holds the view lifecycle owner for which this instance last registered the type 4, 5 and 6
     * observers; only the else branch reads or writes it, and each observer instance keeps its own
     * value.
     */
    private var observedOwner: LifecycleOwner? = null
    /**
     * The data is untyped, so each branch casts it to the shape it expects, and a value of another
     * shape throws ClassCastException; every Resource branch also casts fragment.activity to
     * HomeActivity.
     */
    override fun onChanged(data: Any?) {
        when(type){
            0 -> {
                // A non-null list, even an empty one, only triggers refreshVehicleList; its
                // contents are not used here, and a null list does nothing.
                val list: List<DataGetAllVinDetails>? = data as List<DataGetAllVinDetails>?
                if (list != null) {
                    fragment.mCustomerProfileViewModel.refreshVehicleList()
                }
            }
            1 -> {
                val list: List<DataGetAllVinDetails>? = data as List<DataGetAllVinDetails>?
                if (list != null) {
                    // The adapter gets the whole new list and redraws every row, since
                    // notifyDataSetChanged gives no per-item changes.
                    fragment.mAdapter.vehicleList = list
                    fragment.mAdapter.notifyDataSetChanged()
                    // The empty layout replaces the RecyclerView only when the list is empty and
                    // the RecyclerView is still visible, so a second empty list changes nothing.
                    if (list.isEmpty()){
                        if (fragment.binding!!.rvVehicleDetails.isVisible) {
                            fragment.binding!!.rvVehicleDetails.visibility = View.GONE
                            fragment.binding!!.emptyLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
            2 -> {
                val response = data as Resource<*>
                if (response is Resource.Success<*>) {
                    // For any Success the progress bar ends up hidden, but only status "I" with
                    // non-null data passes the list on to saveListAndRefresh.
                    if ((response.data as ResponseGetAllVinDetails).status == "I") {
                        (response.data as ResponseGetAllVinDetails).data?.let { it1 ->
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            fragment.mCustomerProfileViewModel.saveListAndRefresh(
                                it1
                            )
                        }
                    }
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }else if (response is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (response is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // Failure hides the progress bar first so that the error handling is not left
                    // under a visible spinner.
                    CommonUtils.handleApiError(fragment, response)
                }
            }
            3 -> {
                val response = data as Resource<*>?
                if (response != null) {
                    if (response is Resource.Success<*>) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Statuses "I" and "E" both show the response message as a snackbar when
                        // it is non-null, and any other status shows nothing.
                        if ((response.data as ResponseCommon).status == "I") {
                            (response.data as ResponseCommon).message?.let { it1 ->
                                CommonUtils.showSnackbar(fragment,
                                    it1
                                )
                            }
                        } else if ((response.data as ResponseCommon).status == "E") {
                            (response.data as ResponseCommon).message?.let { it1 ->
                                CommonUtils.showSnackbar(fragment,
                                    it1
                                )
                            }
                        }
                    } else if (response is Resource.Loading) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    } else if (response is Resource.Failure) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, response)
                    }
                }
            }
            4 -> {
                val response: Resource<*> = data as Resource<*>
                if (response is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // Details are acted on only for status "I" with non-null detail data; Loading
                    // and Failure follow the same progress-bar pattern as the other branches.
                    if ((response.data as ResponseGetCustomerDetails).status == "I") {
                        (response.data as ResponseGetCustomerDetails).dataGetCustomerDetails?.let {
                            fragment.mCustomerProfileViewModel.saveCustomerDetails(it)
                            // The image is requested only when both codes are non-empty; for
                            // example, modelCode "AB" and extcolorId "CD" give the path
                            // "/AB/CD/3.webp", which is encoded before being passed to loadInto.
                            if (!it.modelCode.isNullOrEmpty() && !it.extcolorId.isNullOrEmpty()) {
                                // These fragment fields carry the codes over to branch 5, which
                                // builds its second image path from them.
                                fragment.strModelCode = it.modelCode
                                fragment.strExternalCode = it.extcolorId
                                val path = "/${fragment.strModelCode}/${fragment.strExternalCode}/3.webp"
                                val encodedPath = CommonUtils.getEncodeString(path)
                                fragment.mCustomerProfileViewModel.loadInto(encodedPath)
                            }
                            // observeState runs whenever status is "I" and detail data is present,
                            // whether or not an image was requested.
                            fragment.observeState()
                        }
                    }
                } else if (response is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (response is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(fragment, response)
                }
            }
            5 -> {
                val response: Resource<*> = data as Resource<*>
                if (response is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((response.data as ResponseVehicleImage).status == "I") {
                        (response.data as ResponseVehicleImage).data?.let {
                            // The returned image string is saved under "pref_vehicle_3" before the
                            // next image is asked for, so the two requests run one after the other
                            // rather than in parallel.
                            SharedPreferenceManager.setStringValue(
                                "pref_vehicle_3",
                                it
                            )
                            // This path reuses the codes that branch 4 stored, so with "AB" and
                            // "CD" it becomes "/AB/CD/1.webp"; if branch 4 never set them, the
                            // fragment's current values are used as they are.
                            val path = "/${fragment.strModelCode}/${fragment.strExternalCode}/1.webp"
                            val encodedPath = CommonUtils.getEncodeString(path)
                            fragment.mCustomerProfileViewModel.loadIntoN(encodedPath)
                        }
                    }
                } else if (response is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (response is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(fragment, response)
                }
            }
            6 -> {
                val response: Resource<*> = data as Resource<*>
                if (response is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((response.data as ResponseVehicleImage).status == "I") {
                        (response.data as ResponseVehicleImage).data?.let {
                            // Type 6 ends the image chain: it stores the result under
                            // "pref_vehicle_1" and starts no further request.
                            SharedPreferenceManager.setStringValue(
                                "pref_vehicle_1",
                                it
                            )
                        }
                    }
                } else if (response is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (response is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(fragment, response)
                }
            }
            else -> {
                val response = data as Resource<*>
                if (response is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // This branch handles type 7, which CustomerProfileLambda passes, and any
                    // other unlisted type; it acts only on status "I" with non-null data.
                    if ((response.data as ResponseSetPreferredVin).status == "I") {
                        (response.data as ResponseSetPreferredVin).data?.let {it1
                            ->
                            SharedPreferenceManager.setStringValue(
                                "pref_vin",
                                it1
                            )
                            // The profile reload is started right after the VIN is saved, and the
                            // update submission follows it.
                            fragment.mCustomerProfileViewModel.loadProfile()
                            // The update needs both a stored phone and a stored VIN; the VIN is
                            // read back from preferences rather than taken from it1, and if either
                            // value is null the submission is skipped.
                            val phone = SharedPreferenceManager.getStringValue("pref_phone")
                            if (phone != null) {
                                val vin = SharedPreferenceManager.getStringValue("pref_vin")
                                if (vin != null) {
                                    fragment.mCustomerProfileViewModel.submitProfileUpdate(vin, phone)
                                }
                            }
                            // Observer instances are added once per view lifecycle, and
                            // all are removed when the view lifecycle ends. A newly added observer
                            // also receives the LiveData's latest value once active.
                            val owner = fragment.viewLifecycleOwner
                            // The owner is compared with equals, so a new view lifecycle, for
                            // example after the view is recreated, registers a fresh set of
                            // observers.
                            if (observedOwner != owner) {
                                observedOwner = owner
                                // Each stream gets its own observer instance whose type selects
                                // the matching branch above: 4 handles customer details, 5 the
                                // first image and 6 the second.
                                fragment.mCustomerProfileViewModel.snackbarEvent.observe(owner, CustomerProfileObserver(fragment, 4))
                                fragment.mCustomerProfileViewModel.navigateEvent.observe(owner, CustomerProfileObserver(fragment, 5))
                                fragment.mCustomerProfileViewModel.toastEvent.observe(owner, CustomerProfileObserver(fragment, 6))
                            }
                        }
                    }
                }else if (response is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (response is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(fragment, response)
                }
            }
        }
    }
}
