package com.tormefen.mykia.ui.screens.customerprofile

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

// Actions of the profile view model that the vehicle screens and dialogs call; each runs in the
// view model's scope.

/** Stores the vehicle list and republishes it in addressData. */
fun CustomerProfileViewModel.saveListAndRefresh(items: List<Any?>) {
    viewModelScope.launch { SaveListAndRefreshAddresses(this@saveListAndRefresh, items).run() }
}

/** Stores the customer's details. */
fun CustomerProfileViewModel.saveCustomerDetails(details: DataGetCustomerDetails) {
    viewModelScope.launch { SaveCustomerDetails(this@saveCustomerDetails, details).run() }
}

/** Reloads the stored vehicle list into detailsData. */
fun CustomerProfileViewModel.loadVehicleList() {
    viewModelScope.launch { RefreshDetailsData(this@loadVehicleList).run() }
}

/** Makes the vehicle at [position] the preferred one; the result lands in closeEvent. */
fun CustomerProfileViewModel.setPreferredVin(vin: String, position: Int) {
    viewModelScope.launch { LoadCloseEvent(this@setPreferredVin, vin, position).run() }
}

/** Coroutine body that removes a vehicle from the local database (see deleteLocalVin). */
class DeleteLocalVinBlock(private val vinId: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteLocalVin(vinId)
}

/** Downloads the first-view image at [path] into vehicleImage1. */
fun CustomerProfileViewModel.getVehicle1Image(path: String) {
    viewModelScope.launch {
        vehicleImage1.value = Resource.Loading
        vehicleImage1.value = downloadImage(path)
    }
}

/** Downloads the third-view image at [path] into vehicleImage3. */
fun CustomerProfileViewModel.getVehicle3Image(path: String) {
    viewModelScope.launch {
        vehicleImage3.value = Resource.Loading
        vehicleImage3.value = downloadImage(path)
    }
}

private suspend fun downloadImage(path: String) = com.bumptech.glide.d.P {
    val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
    api.downloadImageByPath(CommonUtils.formUrlEncodeHeader, path)
}

// The same actions under the names the vehicles tab uses.

/** Reloads the stored vehicle list (see loadVehicleList). */
fun CustomerProfileViewModel.refreshVehicleList() = loadVehicleList()

/** Downloads the third-view car image (see getVehicle3Image). */
fun CustomerProfileViewModel.loadInto(path: String) = getVehicle3Image(path)

/** Downloads the first-view car image (see getVehicle1Image). */
fun CustomerProfileViewModel.loadIntoN(path: String) = getVehicle1Image(path)

/** Makes a vehicle the preferred one (see setPreferredVin). */
fun CustomerProfileViewModel.loadIntoS(vin: String, position: Int) = setPreferredVin(vin, position)

/** Coroutine body run after the account is deleted: the session call, published on retryEvent. */
class CustomerProfileLaunchBlock(
    private val viewModel: CustomerProfileViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LoadingStateJob(viewModel).load()
}

/** Coroutine body of the vehicles tab: every vehicle of the customer into dialogEvent. */
class VehicleDetailsLambda(
    private val viewModel: CustomerProfileViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LoadDialogEvent(viewModel).run()
}
