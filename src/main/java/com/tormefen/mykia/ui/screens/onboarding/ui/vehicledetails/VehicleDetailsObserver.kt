/*
 * Reacts to LiveData updates for the onboarding vehicle details fragment, with the constructor's
 * status code choosing the handler. Codes 0 and 1 handle vehicle image results, 2 handles customer
 * details, and any other code treats the value as a String trigger. All share the fragment, its
 * view model and SharedPreferenceManager. The trigger branch requests customer details; a
 * successful details result stores modelCode and extcolorId on the fragment and requests the
 * 3.webp image; a successful code 0 image result caches it under pref_vehicle_3, requests 1.webp
 * and draws the cached image.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.vehicledetails

import android.util.Base64
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.ResponseGetCustomerDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * The observed value is typed Any? so one class can serve every code, and each branch casts it to
 * the type it expects.
 */
class VehicleDetailsObserver(
    private val binding: OnboardingVehicleDetailsFragment,
    private val status: Int
) :
    Observer<Any?> {
    /**
     * A value of the wrong type for the chosen code makes the cast throw ClassCastException rather
     * than being skipped.
     */
    override fun onChanged(t: Any?) {
        // status selects which kind of update this observer handles
        when (status) {
            0 -> {
                val resource = t as Resource<*>
                when (resource) {
                    is Resource.Success<*> -> {
                        // The progress indicator lives on the host activity, so isFromHome picks
                        // HomeActivity or OnboardingActivity; the !! throws if the fragment is not
                        // attached to an activity.
                        if (binding.navArgs.isFromHome) {
                            (binding.activity as HomeActivity?)!!.run {
                                setProgressBarVisible(false)
                            }
                        } else {
                            (binding.activity as OnboardingActivity?)!!.run {
                                showProgress(false)
                            }
                        }
                        // Only status "I" is acted on here; any other status hides progress and
                        // does nothing more.
                        if ((resource.data as ResponseVehicleImage).status == "I") {
                            // The response data string is cached under this key and read back a
                            // few lines below for display.
                            SharedPreferenceManager.setStringValue(
                                "pref_vehicle_3",
                                (resource.data as ResponseVehicleImage).data
                            )
                            val viewModel = binding.mOnboardingVehicleDetailsViewModel
                            // mobileNumber and vehicleVin may hold modelCode and extcolorId
                            // written by the code 2 branch, so modelCode "X" and extcolorId "Y"
                            // give "/X/Y/1.webp" before encoding.
                            val path = CommonUtils.getEncodeString(
                                "/${binding.mobileNumber}/${binding.vehicleVin}/1.webp"
                            )
                            // viewModelScope ties the request to the view model's life; Loading is
                            // posted first so vehicleImage1 observers show progress before the
                            // result arrives.
                            viewModel.viewModelScope.launch {
                                viewModel.vehicleImage1.value = Resource.Loading
                                viewModel.vehicleImage1.value =
                                    viewModel.repository.getVehicleImage(path)
                            }
                            // This runs at once, without waiting for the launched request, so it
                            // shows the value stored just above.
                            SharedPreferenceManager.getStringValue("pref_vehicle_3")
                                ?.let {
                                    // Base64.DEFAULT decoding throws IllegalArgumentException if
                                    // the cached text is not valid Base64.
                                    val decodedString: ByteArray =
                                        Base64.decode(it, Base64.DEFAULT)
                                    // The inner view binding is non-null only while the fragment's
                                    // view exists; !! throws otherwise.
                                    binding.binding!!.vehicleImage.run {
                                        Glide.with(this.context)
                                            .load(decodedString)
                                            .into(this)
                                    }
                                }
                        }
                    }
                    is Resource.Failure -> {
                        if (binding.navArgs.isFromHome) {
                            (binding.activity as HomeActivity?)!!.run {
                                setProgressBarVisible(false)
                            }
                        } else {
                            (binding.activity as OnboardingActivity?)!!.run {
                                showProgress(false)
                            }
                        }
                        // handleApiError is a CommonUtils extension on the fragment, which is why
                        // it is called inside with(CommonUtils).
                        with(CommonUtils) { binding.handleApiError(resource) }
                    }
                    is Resource.Loading -> {
                        if (binding.navArgs.isFromHome) {
                            (binding.activity as HomeActivity?)!!.run {
                                setProgressBarVisible(true)
                            }
                        } else {
                            (binding.activity as OnboardingActivity?)!!.run {
                                showProgress(true)
                            }
                        }
                    }
                }
            }
            // Code 1 only caches the data under pref_vehicle_1 and draws nothing.
            1 -> {
                val resource = t as Resource<*>
                when (resource) {
                    is Resource.Success<*> -> {
                        if (binding.navArgs.isFromHome) {
                            (binding.activity as HomeActivity?)!!.run {
                                setProgressBarVisible(false)
                            }
                        } else {
                            (binding.activity as OnboardingActivity?)!!.run {
                                showProgress(false)
                            }
                        }
                        if ((resource.data as ResponseVehicleImage).status == "I") {
                            SharedPreferenceManager.setStringValue(
                                "pref_vehicle_1",
                                (resource.data as ResponseVehicleImage).data
                            )
                        }
                    }
                    is Resource.Failure -> {
                        // Unlike codes 0 and 2, a failure here just hides progress and never calls
                        // handleApiError.
                        if (binding.navArgs.isFromHome) {
                            (binding.activity as HomeActivity?)!!.run {
                                setProgressBarVisible(false)
                            }
                        } else {
                            (binding.activity as OnboardingActivity?)!!.run {
                                showProgress(false)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        if (binding.navArgs.isFromHome) {
                            (binding.activity as HomeActivity?)!!.run {
                                setProgressBarVisible(true)
                            }
                        } else {
                            (binding.activity as OnboardingActivity?)!!.run {
                                showProgress(true)
                            }
                        }
                    }
                }
            }
            2 -> {
                val resource = t as Resource<*>
                when (resource) {
                    is Resource.Success<*> -> {
                        if (binding.navArgs.isFromHome) {
                            (binding.activity as HomeActivity?)!!.run {
                                setProgressBarVisible(false)
                            }
                        } else {
                            (binding.activity as OnboardingActivity?)!!.run {
                                showProgress(false)
                            }
                        }
                        // Status "I" fills the form from dataGetCustomerDetails; any other status
                        // shows the response message as a snackbar, and nothing if the message is
                        // null.
                        if ((resource.data as ResponseGetCustomerDetails).status == "I") {
                            (resource.data as ResponseGetCustomerDetails).dataGetCustomerDetails?.let {
                                // The name is set as given, while the other three fields fall back
                                // to "NA" when null.
                                binding.binding!!.nameInput.setText(it.name)
                                binding.binding!!.modelInput.setText(it.model ?: "NA")
                                binding.binding!!.registrationNoInput.setText(
                                    it.registrationNo ?: "NA"
                                )
                                binding.binding!!.vinInput.setText(it.vin ?: "NA")
                                // Both modelCode and extcolorId must be non-empty, or no image
                                // request is made and the fragment fields are left unchanged.
                                if (!it.modelCode.isNullOrEmpty()) {
                                    if (!it.extcolorId.isNullOrEmpty()) {
                                        // These fields are overwritten here and later feed the
                                        // path built in the code 0 branch.
                                        binding.mobileNumber = it.modelCode
                                        binding.vehicleVin = it.extcolorId
                                        val viewModel = binding.mOnboardingVehicleDetailsViewModel
                                        // This requests 3.webp, while the code 0 branch requests
                                        // 1.webp from the same two path parts.
                                        val path = CommonUtils.getEncodeString(
                                            "/${binding.mobileNumber}/${binding.vehicleVin}/3.webp"
                                        )
                                        // Loading then the repository result are posted to
                                        // vehicleImage3 in order, so its observers see progress
                                        // first.
                                        viewModel.viewModelScope.launch {
                                            viewModel.vehicleImage3.value = Resource.Loading
                                            viewModel.vehicleImage3.value =
                                                viewModel.repository.getVehicleImage(path)
                                        }
                                    }
                                }
                            }
                        } else {
                            (resource.data as ResponseGetCustomerDetails).message?.let {
                                CommonUtils.showSnackbar(binding, it)
                            }
                        }
                    }
                    is Resource.Failure -> {
                        if (binding.navArgs.isFromHome) {
                            (binding.activity as HomeActivity?)!!.run {
                                setProgressBarVisible(false)
                            }
                        } else {
                            (binding.activity as OnboardingActivity?)!!.run {
                                showProgress(false)
                            }
                        }
                        with(CommonUtils) { binding.handleApiError(resource) }
                    }
                    is Resource.Loading -> {
                        if (binding.navArgs.isFromHome) {
                            (binding.activity as HomeActivity?)!!.run {
                                setProgressBarVisible(true)
                            }
                        } else {
                            (binding.activity as OnboardingActivity?)!!.run {
                                showProgress(true)
                            }
                        }
                    }
                }
            }
            else -> {
                // For other codes the value only acts as a trigger: a null is ignored and the
                // string's content is never read.
                val s = t as String?
                if (s != null) {
                    val viewModel = binding.mOnboardingVehicleDetailsViewModel
                    viewModel.viewModelScope.launch {
                        // details and vehicle are read inside the coroutine, so their values when
                        // it runs are used; both must be non-empty or no request is made.
                        if (!(viewModel.details.value as String?).isNullOrEmpty()) {
                            if (!(viewModel.vehicle.value as String?).isNullOrEmpty()) {
                                // Loading is posted before the call, so customerDetailsResult
                                // observers see progress, then the result replaces it.
                                viewModel.customerDetailsResult.value = Resource.Loading
                                viewModel.customerDetailsResult.value =
                                    viewModel.repository.getCustomerDetails(
                                        viewModel.details.value!!,
                                        viewModel.vehicle.value!!
                                    )
                            }
                        }
                    }
                }
            }
        }
    }
}
