package com.tormefen.mykia.ui.screens.dealerlocator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestDealerCodes
import com.tormefen.mykia.data.network.model.request.RequestDealerLocator
import com.tormefen.mykia.data.network.model.request.RequestSetPreferredDealer
import com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator
import com.tormefen.mykia.data.repository.ApiRepository
import com.tormefen.mykia.data.repository.DealerLocatorLambda
import com.tormefen.mykia.data.repository.FormUrlEncodeEmptyStringRequest
import com.tormefen.mykia.data.repository.UserRepository
import com.tormefen.mykia.utils.SingleLiveEvent
import java.util.Comparator
import kotlinx.coroutines.launch

/**
 * A simple [ViewModel] implementation for the dealer locator screen.
 */
class DealerLocatorViewModel (val dealerRepository : ApiRepository,
                              val userRepository: UserRepository,
                              val secondaryDealerRepository: ApiRepository
) : ViewModel() {

    /**
     * Each *Public property below is the same instance as the field it names, not a read-only
     * view, so setting either reaches the same observers.
     */
    val phoneLiveData = MutableLiveData<Any>()
    val vinLiveData = MutableLiveData<Any>()
    val nearestDealerLiveData = MutableLiveData<Any>()
    val dealerLiveData = MutableLiveData<Any>()
    val dealerDetailsLiveData = MutableLiveData<Any>()
    val dealerListLiveData = MutableLiveData<Any>()

    val phoneLiveDataPublic: MutableLiveData<Any> = phoneLiveData
    val vinLiveDataPublic: MutableLiveData<Any> = vinLiveData
    val nearestDealerLiveDataPublic: MutableLiveData<Any> = nearestDealerLiveData
    val dealerLiveDataPublic: MutableLiveData<Any> = dealerLiveData
    val dealerDetailsLiveDataPublic: MutableLiveData<Any> = dealerDetailsLiveData
    val dealerListLiveDataPublic: MutableLiveData<Any> = dealerListLiveData

    /**
     * Each event has a *Public alias that refers to the same SingleLiveEvent instance.
     */
    val dealerLocatorEvent = SingleLiveEvent<Any>()
    val dealerLocatorEventPublic = dealerLocatorEvent
    val dealerDetailEvent = SingleLiveEvent<Any>()
    val dealerSearchEvent = SingleLiveEvent<Any>()
    val dealerDetailEventPublic = dealerDetailEvent
    val dealerSearchEventPublic = dealerSearchEvent
    val dealerFetchEvent = SingleLiveEvent<Any>()
    val dealerFetchEventPublic = dealerFetchEvent
    val preferredDealerEvent = SingleLiveEvent<Any>()
    val preferredDealerEventPublic = preferredDealerEvent
    val dealerCodesEvent = SingleLiveEvent<Any>()
    val dealerCodesEventPublic = dealerCodesEvent

    /**
     * Requests dealers for [locator] and posts the result to the dealer locator event
     */
    fun requestDealerLocator(locator: RequestDealerLocator) {
        // viewModelScope cancels this work when the ViewModel is cleared, and runs on the main
        // dispatcher, where setting value is allowed.
        viewModelScope.launch {
            dealerLocatorEvent.value =  Resource.Loading
            dealerLocatorEvent.value =  com.bumptech.glide.d.P(DealerLocatorLambda(locator, null))
        }
    }

    /**
     * Fetches dealers and posts the result to the dealer fetch event
     */
    fun fetchDefaultDealers() {
        // Loading comes before the result, in the same order as requestDealerLocator.
        viewModelScope.launch {
            dealerFetchEvent.value =  Resource.Loading
            dealerFetchEvent.value =  com.bumptech.glide.d.P(FormUrlEncodeEmptyStringRequest(null))
        }
    }

    /** The dealer category the screen was opened for (its dealerType argument). */
    val dealerCodeLiveData = MutableLiveData<Any?>()

    /** Requests the codes of that dealer category; Loading and then the answer go to the dealer codes event. */
    fun getDealerCodes() {
        viewModelScope.launch {
            DealerCodesCoroutine(this@DealerLocatorViewModel, RequestDealerCodes(null, dealerCodeLiveData.value as Int?, null))()
        }
    }

    /** Sets the preferred dealer; Loading and then the answer go to the preferred dealer event. */
    suspend fun setPreferredDealer(request: RequestSetPreferredDealer) {
        PreferredDealerCoroutine(this, request)()
    }

    /**
     * Stores the list and picks its lowest-ranked entry as the nearest dealer
     */
    fun setDealerListAndNearest(dealerList: List<Any>){
        // The list is set before the nearest entry, so observers of the list are notified first.
        dealerListLiveData.value = dealerList
        // The lowest key from ObjectToIntMapper (the distance) wins, and ties keep the earlier entry. For
        // keys [5, 2, 2] the second entry is chosen. It goes out as the screen's observer reads a dealer
        // answer: a success holding the dealers to list, none for an empty list.
        val nearest = dealerList.minWithOrNull(Comparator.comparingInt(ObjectToIntMapper())) as DataDealerLocator?
        nearestDealerLiveData.value = Resource.Success(DealerListAttributes(listOfNotNull(nearest)))
    }

    /** Requests the dealer codes for [request]; Loading and then the answer go to the dealer codes event. */
    suspend fun fetchDealers(request: RequestDealerCodes) {
        DealerCodesCoroutine(this, request)()
    }

    /** The customer's vehicles for the appointment step, as fetchVehiclesLiveData last loaded them. */
    val connectVehicles = MutableLiveData<List<ConnectAppointmentVehicle?>>()

    /**
     * The vehicles stored on the device; each call reloads them from the local database (VIN,
     * model and registration; year and nickname are not stored there).
     */
    fun fetchVehiclesLiveData(): MutableLiveData<List<ConnectAppointmentVehicle?>> {
        viewModelScope.launch {
            connectVehicles.value = UserRepository.fetchAllVehicles().map {
                ConnectAppointmentVehicle(it.vin, it.modelDescription, null, null, it.registrationNo)
            }
        }
        return connectVehicles
    }
}
