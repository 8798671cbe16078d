package com.tormefen.mykia.ui.screens.cmsdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestCmsInvoice
import com.tormefen.mykia.data.network.model.request.cmsorderid.RequestOrderId
import com.tormefen.mykia.data.network.apiRequest
import com.tormefen.mykia.data.network.model.request.RequestAddToFav
import com.tormefen.mykia.data.network.model.request.RequestCms
import com.tormefen.mykia.data.network.model.response.ResponseWalletBalance
import com.tormefen.mykia.data.network.model.response.fav.ResponseFavoriteList
import com.tormefen.mykia.data.repository.cmsRequestLambda
import com.tormefen.mykia.data.repository.headerOnlyLambda2
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.data.repository.ApiRepository
import com.tormefen.mykia.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class CmsDetailsViewModel(
    val repository: ApiRepository
) : ViewModel() {

    /** The station's operator name and location id, as the details screen stores them. */
    val detailsState = MutableLiveData<String>()
    val priceState = MutableLiveData<String>()
    val locationState = MutableLiveData<Resource<*>>()
    private val locationEvent = SingleLiveEvent<Resource<*>>()
    val locationEventView = locationEvent
    private val detailEvent = SingleLiveEvent<Resource<*>>()
    val detailEventView = detailEvent
    private val orderIdEvent = SingleLiveEvent<Resource<*>>()
    val orderIdEventView = orderIdEvent

    private val cpoEvent = SingleLiveEvent<Resource<*>>()
    val cpoEventView = cpoEvent
    private val statusEvent = SingleLiveEvent<Resource<*>>()
    val statusEventView = statusEvent

    val invoiceEvent = SingleLiveEvent<Resource<*>>()
    val invoiceEventView = invoiceEvent

    /** The last wallet balance loadCmsDetails read; the charging session screen observes it. */
    val walletBalance = MutableLiveData<Double>()

    /** The top-up the charging session screen shows when the balance is short. */
    val walletTopUpAmount = MutableLiveData<Double>()

    /** Reads the customer's favourite stations into detailEvent, Loading first. */
    suspend fun fetchStatusLocationCatalog() {
        detailEvent.value = Resource.Loading
        detailEvent.value = apiRequest { headerOnlyLambda2() }
    }

    /** Asks for the invoice of a charging session of the stored CPO; the answer goes to invoiceEvent. */
    fun fetchInvoiceDetailCatalog(sessionId: String?) {
        val cpoName = SharedPreferenceManager.getStringValue("PREF_KEY_CMS_CPO_NAME") ?: return
        submitInvoice(RequestCmsInvoice(sessionId.toString(), cpoName))
    }

    /**
     * Adds the station to the favourites (add true) or removes its favourite (add false), then puts
     * the favourites list that follows in statusEvent.
     */
    fun updateFavouriteLocation(locationId: String?, add: Boolean) {
        viewModelScope.launch {
            statusEvent.value = Resource.Loading
            if (add) {
                repository.addToFavorite(RequestAddToFav(locationId = locationId))
            } else {
                val current = apiRequest { headerOnlyLambda2() }
                val favourite = ((current as? Resource.Success<*>)?.data as? ResponseFavoriteList)
                    ?.data?.firstOrNull { it.locationId == locationId }
                if (favourite != null) {
                    apiRequest { cmsRequestLambda(RequestCms(favourite.favouriteId)) }
                }
            }
            statusEvent.value = apiRequest { headerOnlyLambda2() }
        }
    }

    /** Reads the wallet balance; a failed call or a missing balance leaves walletBalance as it was. */
    suspend fun loadCmsDetails() {
        val result = repository.getOrderListPayByCpo()
        if (result is Resource.Success<*>) {
            (result.data as? ResponseWalletBalance)?.data?.let { walletBalance.value = it }
        }
    }

    /**
     * Loading is set before the call so observers can show progress. A repeat call runs in
     * parallel, and the last one to finish sets the final value.
     */
    fun fetchCmsData() {
        viewModelScope.launch {
            detailEvent.value = Resource.Loading
            val result = repository.getCmsTransactionData()
            detailEvent.value = result
        }
    }

    /**
     * locationState is plain LiveData, so a new observer gets the last Loading or result again.
     */
    fun fetchLocation(cpoName: String, locationId: String) {
        viewModelScope.launch {
            locationState.value = Resource.Loading
            val result = repository.getLocationDetails(cpoName, locationId)
            locationState.value = result
        }
    }

    fun submitInvoice(model: RequestCmsInvoice) {
        // viewModelScope runs on the main thread, so setting value directly is allowed, and the
        // post is dropped if the ViewModel is cleared first.
        viewModelScope.launch {
            invoiceEvent.value = Resource.Loading
            val result = repository.getCmsInvoice(model)
            invoiceEvent.value = result as Resource<*>?
        }
    }

    fun lookupOrderId(model: RequestOrderId) {
        viewModelScope.launch {
            orderIdEvent.value = Resource.Loading
            val result = repository.getOrderId(model)
            orderIdEvent.value = result
        }
    }

    fun fetchCms() {
        viewModelScope.launch {
            statusEvent.value = Resource.Loading
            val result = repository.getCms()
            statusEvent.value = result
        }
    }

    fun fetchCmsExtra() {
        viewModelScope.launch {
            cpoEvent.value = Resource.Loading
            val result = repository.getOrderListPayByCpo()
            cpoEvent.value = result
        }
    }
}
