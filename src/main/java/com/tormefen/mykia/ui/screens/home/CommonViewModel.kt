package com.tormefen.mykia.ui.screens.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummary
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummaryDetailData
import com.tormefen.mykia.data.repository.NotificationsViewModel
import kotlinx.coroutines.launch

/**
 * The home view model shared by HomeActivity and the owner's home screen, under the names the
 * home screen reads. Each name is one of HomeViewModel's loaders or streams:
 * - refreshDashboard / dashboardErrors: the session check (status "E" signs the user out) and the
 *   inbox count (offers, shown as the badge);
 * - fetchUnreadNotificationCount / unreadNotificationCount: the app-password recovery trigger;
 * - fetchUserProfile / userProfile: the stored notifications list;
 * - banners: the promo notifications, loaded by loadBanners;
 * - vehicleList / serviceBookings: the latitude and the "city, state" text of the current place;
 * - getVcSummaryDetail / vcSummaryDetail: the summary of one video consultation.
 */
class CommonViewModel(repository: NotificationsViewModel) : HomeViewModel(repository) {

    val dashboardErrors get() = errorEvent
    val unreadNotificationCount get() = saveEvent
    val userProfile get() = pendingLive
    val banners get() = paymentsMutable
    val vehicleList get() = latitudeEvent
    val serviceBookings get() = locationLive

    /** True once the home data has been loaded. */
    val isLocked: Boolean get() = loaded

    /** The detail part of the latest successful video-consultation summary. */
    val vcSummaryDetail = MediatorLiveData<ResponseGetVcSummaryDetailData?>().apply {
        addSource(vcSummary) { result ->
            if (result is Resource.Success<*>) {
                value = (result.data as? ResponseGetVcSummary)?.responseGetVcSummaryData?.responseGetVcSummaryDetailData
            }
        }
    }

    fun refreshDashboard() {
        loadProfile()
        launchRefresh()
    }

    fun fetchUnreadNotificationCount() {
        viewModelScope.launch {
            FetchFifthEventCoroutine(this@CommonViewModel)()
        }
    }

    fun fetchUserProfile() {
        loadVehicles()
    }

    /** The coordinates arrive through setCoordinates; nothing is requested here. */
    fun fetchVehicleList() {
    }

    fun getVcSummaryDetail(request: RequestVCSummary) {
        viewModelScope.launch {
            LoadVcSummaryCoroutine(this@CommonViewModel, request)
        }
    }
}
