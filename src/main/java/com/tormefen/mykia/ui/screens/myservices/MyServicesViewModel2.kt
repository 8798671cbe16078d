package com.tormefen.mykia.ui.screens.myservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.repository.ApiRepository
import com.tormefen.mykia.data.repository.UserRepository
import com.tormefen.mykia.utils.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Holds screen state as Resource values. All work runs in viewModelScope, so it is cancelled when
 * the ViewModel is cleared.
 */
class MyServicesViewModel2(
    val apiRepository: ApiRepository,
    ownersRepository: ApiRepository,
    val userRepository: UserRepository,
    val repository: ApiRepository
) : ViewModel() {

    private val _pending = MutableLiveData<com.tormefen.mykia.data.network.model.Resource<List<PendingServiceItem>>>()
    val pending: LiveData<com.tormefen.mykia.data.network.model.Resource<List<PendingServiceItem>>> = _pending

    private val _costs = MutableLiveData<com.tormefen.mykia.data.network.model.Resource<List<ServiceDetailItem>>>()
    val costs: LiveData<com.tormefen.mykia.data.network.model.Resource<List<ServiceDetailItem>>> = _costs

    /**
     * Public so the top-level LoadPriceCoroutine can write it; _serviceStatus is public for the
     * same reason.
     */
    val _price = MutableLiveData<com.tormefen.mykia.data.network.model.Resource<List<ServiceDetailItem>>>()
    val price: LiveData<com.tormefen.mykia.data.network.model.Resource<List<ServiceDetailItem>>> = _price

    val _variants = MutableLiveData<com.tormefen.mykia.data.network.model.Resource<List<NamedValueItem>>>()

    val _serviceStatus = MutableLiveData<com.tormefen.mykia.data.network.model.Resource<ServiceDetailItem>>()

    val _extras = MutableLiveData<com.tormefen.mykia.data.network.model.Resource<List<NamedValueItem>>>()

    private val _events = SingleLiveEvent<com.tormefen.mykia.data.network.model.Resource<List<TimeSlotItem>>>()
    val events: SingleLiveEvent<com.tormefen.mykia.data.network.model.Resource<List<TimeSlotItem>>> = _events

    private val _loadEvents = SingleLiveEvent<com.tormefen.mykia.data.network.model.Resource<List<DateEntry>>>()
    val loadEvents: SingleLiveEvent<com.tormefen.mykia.data.network.model.Resource<List<DateEntry>>> = _loadEvents

    val _transmissions = SingleLiveEvent<com.tormefen.mykia.data.network.model.Resource<List<ServiceDetailItem>>>()
    val transmissions: SingleLiveEvent<com.tormefen.mykia.data.network.model.Resource<List<ServiceDetailItem>>> = _transmissions

    val _submitResult = SingleLiveEvent<com.tormefen.mykia.data.network.model.Resource<ServiceDetailItem>>()

    /**
     * Repeated calls run at the same time; none cancels an earlier one.
     */
    fun fetchStatus(vin: String?, carModel: String?) {
        viewModelScope.launch(block = FetchStatusCoroutine(this, vin, carModel))
    }

    fun fetchDataK(vin: String?, carModel: String?) {
        viewModelScope.launch(block = FetchDataCoroutineK(this, vin, carModel))
    }

    fun fetchDataL(vin: String?, carModel: String?) {
        viewModelScope.launch(block = FetchDataCoroutineL(this, vin, carModel))
    }

    fun submitServiceRequest(engineType: String?, carModel: String?, transmission: String?, mileage: Long, modelCode: String) {
        // The last argument is always "SM" here; callers cannot choose it.
        viewModelScope.launch(block = SubmitServiceRequestCoroutine(this, engineType, carModel, transmission, mileage, modelCode, "SM"))
    }

    fun loadTransmissions(carModel: String?, token: String?, carClass: String?) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly. Loading stays
            // until the repository returns.
            _transmissions.value = com.tormefen.mykia.data.network.model.Resource.Loading
            _transmissions.value = repository.getTransmissions(carModel, token, carClass)
        }
    }

    fun submitFullParams(carModel: String?, token: String?, engineType: String?, mileage: Long, modelCode: String, email: String) {
        viewModelScope.launch {
            // Same Loading-then-result pattern, with "SM" fixed as in submitServiceRequest.
            _loadEvents.value = com.tormefen.mykia.data.network.model.Resource.Loading
            _loadEvents.value = repository.getFullParams(carModel, token, engineType, mileage, modelCode, "SM", email)
        }
    }
}
