/*
 * Reacts to vehicle and profile LiveData for the my-cars dialog, and the constructor index picks
 * which stream an instance handles. Indexes 0 and 1 take vehicle lists: 0 asks the view model to
 * reload, and 1 pushes the list into the dialog's adapter. Every other index takes a Resource:
 * Loading shows the HomeActivity progress bar, Failure hides it and passes the error to
 * CommonUtils.handleApiError, and Success acts only when the response status is "I". The index-6
 * handler registers handlers 3, 4 and 5 on snackbarEvent, navigateEvent and toastEvent. Handler 3
 * requests image 3, and handler 4 then requests image 1 with the model and colour codes that
 * handler 3 stored on the dialog.
 */
package com.tormefen.mykia.ui.dialogs

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseSetPreferredVin
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getallvin.ResponseGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.ResponseGetCustomerDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.ui.screens.customerprofile.getVehicle1Image
import com.tormefen.mykia.ui.screens.customerprofile.getVehicle3Image
import com.tormefen.mykia.ui.screens.customerprofile.loadVehicleList
import com.tormefen.mykia.ui.screens.customerprofile.saveCustomerDetails
import com.tormefen.mykia.ui.screens.customerprofile.saveListAndRefresh

internal class MyCarsDialogObserver(private val dialog: MyCarsDialog, private val index: Int) :
    Observer<Any?> {
    /**
     * Holds the view lifecycle owner that this instance last attached its follow-up observers to.
     * It is compared by identity, so each dialog view gets only one set.
     */
    private var chainOwner: LifecycleOwner? = null

    /**
     * The Resource branches cast the response type unchecked. They also need the dialog to be
     * attached to a HomeActivity, because the activity is cast and force-unwrapped before the
     * progress bar is touched.
     */
    override fun onChanged(data: Any?) {
        when (index) {
            0 -> {
                // Expects a List or null. Only a non-null list triggers the reload, and its
                // contents are not used here.
                if (data as List<*>? != null) {
                    dialog.mCustomerProfileViewModel.loadVehicleList()
                }
            }

            1 -> {
                val list = data as List<DataGetAllVinDetails>?
                if (list != null) {
                    // Replaces the adapter's whole list and redraws every row, so an empty list
                    // clears all cards. A null value leaves the current list on screen.
                    dialog.mAdapter.vehicleList = list
                    dialog.mAdapter.notifyDataSetChanged()
                }
            }

            2 -> {
                // A value that is not a Resource throws ClassCastException here. Success, Loading
                // and Failure are the only cases handled.
                val resource = data as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        // Only status "I" with non-null data saves the list. Any other status just
                        // hides the progress bar below and shows no message.
                        if ((resource.data as ResponseGetAllVinDetails).status == "I") {
                            val extractedData = (resource.data as ResponseGetAllVinDetails).data
                            if (extractedData != null) {
                                (dialog.activity as HomeActivity?)!!.setProgressBarVisible(false)
                                dialog.mCustomerProfileViewModel.saveListAndRefresh(extractedData)

                            }
                        }
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }

                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Failure hides the progress bar before handleApiError reports the error
                        // against the dialog.
                        CommonUtils.handleApiError(dialog,resource)
                    }
                }
            }

            3 -> {
                val resource = data as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // The progress bar is hidden first, so a status other than "I" ends with
                        // only the server message, if there is one, shown as a snackbar.
                        if ((resource.data as ResponseGetCustomerDetails).status == "I") {
                            val responseFromCallModelValue = (resource.data as ResponseGetCustomerDetails).dataGetCustomerDetails

                            // A null details payload skips saving, image loading and observeCars
                            // alike.
                            responseFromCallModelValue?.let { customerDetails ->
                                // Save customer details
                                dialog.mCustomerProfileViewModel.saveCustomerDetails(customerDetails)

                                // Load vehicle image
                                if (!customerDetails.modelCode.isNullOrEmpty() && !customerDetails.extcolorId.isNullOrEmpty()) {
                                    // Both codes are kept on the dialog because handler 4 reads
                                    // them later to build the image 1 path. If either code is
                                    // empty, no image is requested.
                                    dialog.strModelCode = customerDetails.modelCode
                                    dialog.strExternalCode = customerDetails.extcolorId
                                    // For modelCode "AB" and extcolorId "X1", the path is
                                    // "/AB/X1/3.webp", which CommonUtils.getEncodeString encodes
                                    // before the request.
                                    val imageUrl =
                                        "/${dialog.strModelCode}/${dialog.strExternalCode}/3.webp"
                                    dialog.mCustomerProfileViewModel.getVehicle3Image(
                                        CommonUtils.getEncodeString(imageUrl)
                                    )
                                }
                                // Runs whenever the details were present, even if the image
                                // request was skipped.
                                dialog.observeCars()
                            }
                        } else {
                            (resource.data as ResponseGetCustomerDetails?)?.message?.let { CommonUtils.showSnackbar(dialog, it) }

                        }
                    }

                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(dialog,resource)
                    }
                }
            }

            4 -> {
                val resource = data as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Only status "I" stores image 3 and starts the image 1 request. A non-"I"
                        // image 3 result therefore leaves image 1 unrequested.
                        if ((resource.data as ResponseVehicleImage).status == "I") {
                            val imagePath = (resource.data as ResponseVehicleImage).data
                            // Stores the returned path under pref_vehicle_3 before asking for
                            // image 1. Image 1 reuses the same codes with 1.webp, for example
                            // "/AB/X1/1.webp".
                            SharedPreferenceManager.setStringValue(
                                "pref_vehicle_3", imagePath
                            )
                            // Proceed to load new vehicle image
                            dialog.mCustomerProfileViewModel.getVehicle1Image(
                                CommonUtils.getEncodeString(
                                    "/${dialog.strModelCode}/${dialog.strExternalCode}/1.webp"
                                )
                            )
                        }
                    }

                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(dialog,resource)
                    }
                }
            }

            5 -> {
                val resource = data as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Last step of the image chain: on status "I", the image 1 path goes to
                        // pref_vehicle_1 and nothing further is requested.
                        if ((resource.data as ResponseVehicleImage).status == "I") {
                            val imagePath = (resource.data as ResponseVehicleImage).data
                            SharedPreferenceManager.setStringValue(
                                "pref_vehicle_1", imagePath
                            )
                        }
                    }

                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(dialog,resource)
                    }
                }
            }

            else -> {
                // Serves index 6, the closeLiveEvent handler that VehicleUpdateLambda creates, and
                // any other index not matched above.
                val resource = data as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        if ((resource.data as ResponseSetPreferredVin).status == "I") {
                            val data = (resource.data as ResponseSetPreferredVin).data
                            if (data != null) {
                                // pref_vin is written before loadProfile and before it is read
                                // back below, so the profile update sends the VIN just returned.
                                SharedPreferenceManager.setStringValue(
                                    "pref_vin", data
                                )
                                dialog.mCustomerProfileViewModel.loadProfile()
                                val phone = SharedPreferenceManager.getStringValue(
                                    "pref_phone"
                                )
                                // The profile update is submitted only when both pref_phone and
                                // pref_vin are stored. A missing phone skips it silently.
                                phone?.let {
                                    val vin = SharedPreferenceManager.getStringValue(
                                        "pref_vin"
                                    )
                                    vin?.let {
                                        dialog.mCustomerProfileViewModel.submitProfileUpdate(vin, phone)
                                    }
                                }
                                // Attaches handlers 3, 4 and 5 once per view lifecycle owner.
                                // Without this check, each later successful VIN change would add
                                // another set, and every event would be handled several times. A
                                // recreated dialog view has a new owner, so the set is attached
                                // again.
                                if (chainOwner !== dialog.viewLifecycleOwner) {
                                    chainOwner = dialog.viewLifecycleOwner
                                dialog.mCustomerProfileViewModel.snackbarEvent.observe(
                                    dialog.viewLifecycleOwner, MyCarsDialogObserver(dialog, 3)
                                )
                                dialog.mCustomerProfileViewModel.navigateEvent.observe(
                                    dialog.viewLifecycleOwner, MyCarsDialogObserver(dialog, 4)
                                )
                                dialog.mCustomerProfileViewModel.toastEvent.observe(
                                    dialog.viewLifecycleOwner, MyCarsDialogObserver(dialog, 5)
                                )
                                }
                            }
                        } else {
                            (resource.data as ResponseSetPreferredVin?)?.message?.let {
                                // A response with a status other than "I" only shows the server
                                // message. Nothing is stored and no observers are added.
                                CommonUtils.showSnackbar(dialog, it)
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(dialog,resource)
                    }
                }
            }
        }
    }
}
