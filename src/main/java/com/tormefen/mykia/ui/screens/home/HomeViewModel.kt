package com.tormefen.mykia.ui.screens.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.persisitence.entity.EntityNotificationDetails
import com.tormefen.mykia.data.repository.FetchWithFixedKeyCoroutine
import com.tormefen.mykia.data.repository.NotificationsViewModel
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.utils.SingleLiveEvent
import com.evtetro.sdk.maps.geometry.LatLng
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each xLive property is the same object as its xMutable, not a copy, so a value set through
 * either reaches observers of both.
 */
open class HomeViewModel(val repository: NotificationsViewModel) : ViewModel() {

    // Location-related LiveData
    val cityMutable = MutableLiveData<String>()
    val stateMutable = MutableLiveData<String>()
    val latitudeEvent = SingleLiveEvent<Double>()
    val longitudeEvent = SingleLiveEvent<Double>()

    // Events that are created but never kept
    init {
        SingleLiveEvent<Any?>()
        SingleLiveEvent<Any?>()
        SingleLiveEvent<Any?>()
        SingleLiveEvent<Any?>()
        SingleLiveEvent<Any?>()
        SingleLiveEvent<Any?>()
    }

    val cityLive: MutableLiveData<String> = cityMutable
    val stateLive: MutableLiveData<String> = stateMutable

    val locationMutable = MutableLiveData<String>()
    val locationLive: MutableLiveData<String> = locationMutable

    val pendingMutable = MutableLiveData<Any>()
    val pendingLive: MutableLiveData<Any> = pendingMutable
    val messageEvent = SingleLiveEvent<Any?>()
    val messageEventLive: SingleLiveEvent<Any?> = messageEvent

    /** Owner data loaded by loadHomeData (Loading, then the result). */
    val ownerMutable = MutableLiveData<Any?>()
    val summaryMutable = MutableLiveData<Any?>()
    val vcSummary = MutableLiveData<Any?>()
    val planMutable = MutableLiveData<Any?>()

    init {
        SingleLiveEvent<Any?>()
    }

    val historyMutable = MutableLiveData<Any?>()
    val historyLive: MutableLiveData<Any?> = historyMutable
    val paymentsMutable = MutableLiveData<Any?>()
    val paymentsLive: MutableLiveData<Any?> = paymentsMutable

    val profileMutable = MutableLiveData<Any?>()
    val profileLive: MutableLiveData<Any?> = profileMutable

    val fetchEvent = SingleLiveEvent<Any?>()
    val fetchEventLive: SingleLiveEvent<Any?> = fetchEvent
    val recentData = MutableLiveData<Any?>()
    val recentDataLive: MutableLiveData<Any?> = recentData

    val notifyEvent = SingleLiveEvent<Any?>()
    val notifyEventLive: SingleLiveEvent<Any?> = notifyEvent

    val saveEvent = SingleLiveEvent<Any?>()
    val saveEventLive: SingleLiveEvent<Any?> = saveEvent
    /** The same event under the name the new-user home observes (FetchFifthEventCoroutine's result). */
    val fifthEventLive: SingleLiveEvent<Any?> get() = saveEvent

    val loadingEvent = SingleLiveEvent<Any?>()
    val loadingEventLive: SingleLiveEvent<Any?> = loadingEvent
    val errorEvent = SingleLiveEvent<Any?>()

    init {
        SingleLiveEvent<Any?>()
    }

    /**
     * Set only by setCoordinates as "latitude,longitude" with no space, e.g. 12.97 and 77.59 give
     * "12.97,77.59"; null until then.
     */
    var coordinates: String? = null
    var loaded: Boolean = false

    /**
     * Each loader starts its own coroutine in viewModelScope, so it is cancelled when the
     * ViewModel is cleared, and calling it twice runs two fetches side by side.
     */
    fun loadHomeData() {
        viewModelScope.launch {
            FetchOwnerResourceCoroutine(this@HomeViewModel)()
        }
    }

    fun loadBanners() {
        viewModelScope.launch {
            FetchSecondResourceCoroutine(this@HomeViewModel)()
        }
    }

    fun loadVehicles() {
        viewModelScope.launch {
            RefreshSharedStateCoroutine(this@HomeViewModel)()
        }
    }

    fun loadProfile() {
        viewModelScope.launch {
            FetchThirdEventCoroutine(this@HomeViewModel)()
        }
    }

    /**
     * Unlike the other loaders, this returns the Job so the caller can cancel or join the refresh.
     */
    fun launchRefresh(): Job {
        return viewModelScope.launch {
            FetchFourthResourceCoroutine(this@HomeViewModel)()
        }
    }

    fun loadRecentData() {
        viewModelScope.launch {
            // Loading is posted before the suspend so observers can show progress; the resumed
            // result then replaces it.
            recentData.value = Resource.Loading
            // Hands the request lambda to d.P together with this coroutine's continuation
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                com.bumptech.glide.d.P(FetchWithFixedKeyCoroutine(null), continuation)
            }
            recentData.value = result
        }
    }

    /**
     * city and state are set before the combined text, so their observers fire first; e.g. "Pune"
     * and "Maharashtra" give "Pune, Maharashtra".
     */
    fun setLocation(city: String, state: String) {
        cityMutable.value = city
        stateMutable.value = state
        locationMutable.value = "$city, $state"
    }

    /**
     * Latitude and longitude arrive as two separate events, so an observer of one cannot assume
     * the other is already set.
     */
    fun setCoordinates(latLng: LatLng) {
        latitudeEvent.value = latLng.latitude
        longitudeEvent.value = latLng.longitude
        coordinates = "${latLng.latitude},${latLng.longitude}"
    }

    fun saveNotification(notification: DataGetPromoNotificationsList) {
        viewModelScope.launch {
            val entity: EntityNotificationDetails = com.google.firebase.heartbeatinfo.d.w(notification)
            val appDatabase = MyKiaApplication().appDatabase.notificationDao()
            appDatabase.insertNotification(entity)
        }
    }

    fun saveNotifications(notifications: List<DataGetPromoNotificationsList>) {
        viewModelScope.launch {
            // All items are converted before one bulk insert; an empty list still reaches
            // insertNotifications.
            val entities = notifications.map { com.google.firebase.heartbeatinfo.d.w(it) }
            val appDatabase = MyKiaApplication().appDatabase.notificationDao()
            appDatabase.insertNotifications(entities)
        }
    }

    /** The station a favourite points to: Loading, then its location details. */
    val loadCmsResult = SingleLiveEvent<Resource<*>>()

    /**
     * Asks for the station of a favourite's detail url, whose "|"-separated parts are the location
     * id and then the operator.
     */
    fun loadCmsData(cmsId: String?) {
        val tokens = cmsId?.split("|").orEmpty()
        viewModelScope.launch {
            loadCmsResult.value = Resource.Loading
            loadCmsResult.value = com.tormefen.mykia.data.network.apiRequest {
                com.tormefen.mykia.data.repository.GetLocationDetailsCoroutine(
                    tokens.getOrNull(1).orEmpty(),
                    tokens.getOrNull(0).orEmpty()
                ).invoke()
            }
        }
    }
    /** Where the dealer search was started from ([coordinates]); sent as the origin of dealer lookups. */
    val dealerSearchKey: String? get() = coordinates

    // The explore screen's feeds.
    /** The sales-offer banners the explore pager shows; null until fetchNews has them. */
    val newsList = MutableLiveData<List<com.tormefen.mykia.data.network.model.response.banner.DataBanner>?>()
    /** The inbox count (offers, shown as the badge). */
    val offers: MutableLiveData<Any?> get() = summaryMutable
    /** The signed-in customer's details: Loading, then the answer. */
    val customerDetails = SingleLiveEvent<Resource<*>>()
    /** Stores near the user; nothing in the app requests them yet, so it stays empty. */
    val nearestStores = MutableLiveData<List<NearestStore?>?>()
    /** Dealer clusters for the map; nothing in the app requests them yet. */
    val dealerClusters = MutableLiveData<Any?>()

    fun fetchNews() {
        viewModelScope.launch {
            val result = com.tormefen.mykia.data.network.apiRequest {
                com.google.android.gms.internal.measurement.k2.e(Unit)
                    .getBanners(com.tormefen.mykia.utils.CommonUtils.getHeader())
            }
            if (result is Resource.Success) {
                newsList.value = result.data.data
            }
        }
    }

    fun fetchCustomerDetails() {
        viewModelScope.launch {
            customerDetails.value = Resource.Loading
            customerDetails.value = com.tormefen.mykia.data.network.apiRequest {
                com.google.android.gms.internal.measurement.k2.e(Unit)
                    .getCustomerDetails(com.tormefen.mykia.utils.CommonUtils.getHeader())
            }
        }
    }
}
