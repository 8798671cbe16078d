package com.tormefen.mykia.ui.screens.home.existinguser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.customerEnabledLambda
import com.tormefen.mykia.data.repository.defaultHeaderOnlyLambda
import kotlinx.coroutines.launch

/**
 * State of the owner's home screen that HomeFragment observes through ExistingUserHomeObserver
 * (the observer's case number is given for each stream); the vehicle, customer, stored-user and
 * tips streams are ExistingUserViewModel's, where its loaders put them.
 */
class HomeViewModel : ViewModel() {
    /** Case 1: whether the customer is still active (ResponseCommon, "Customer is active"). */
    val quickBits = MutableLiveData<Any?>()
    /** Case 10: the new user's details from the server. */
    val vehicleDetails = MutableLiveData<Any?>()
    /** The action the home screen runs for an update prompt (DialogResultObserver). */
    val appUpdateStatus = MutableLiveData<Any?>()
    /** Case 6: the feedback trigger point. */
    val odometerDetails = MutableLiveData<Any?>()

    /** Asks the server whether the customer is active; Loading first, then the result. */
    fun fetchQuickBits() {
        viewModelScope.launch {
            quickBits.value = Resource.Loading
            quickBits.value = com.bumptech.glide.d.P {
                val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
                customerEnabledLambda(api)
            }
        }
    }

    /** Asks for a feedback due on the stored VIN; odometerDetails gets its trigger, or null when none is due. */
    fun fetchFeedbackTrigger() {
        viewModelScope.launch {
            // An earlier answer is dropped first, so a home shown again never opens it twice.
            odometerDetails.value = null
            val result = com.tormefen.mykia.data.repository.ApiRepository(0).getFeedbackTrigger()
            odometerDetails.value = (result as? Resource.Success)?.data?.data
        }
    }

    /** Loads the signed-in user's details into vehicleDetails; Loading first, then the result. */
    fun fetchVehicleDetails() {
        viewModelScope.launch {
            vehicleDetails.value = Resource.Loading
            vehicleDetails.value = com.bumptech.glide.d.P(defaultHeaderOnlyLambda())
        }
    }
}
