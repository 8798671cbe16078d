/*
 * Loads the live-stream list for the screen. getGetLsList launches a coroutine on the class's own
 * MainScope, publishes Loading to stateLive, and then publishes whatever apiRequest wraps the
 * repository response in. onCleared cancels that scope.
 */
package com.tormefen.mykia.ui.screens.livestreaming

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tormefen.mykia.data.network.apiRequest
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.ls.RequestGetLsList
import com.tormefen.mykia.data.network.model.response.ResponseGetVehicles
import com.tormefen.mykia.data.repository.AppRepository
import com.tormefen.mykia.utils.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LiveStreamListRequest @Inject constructor(
    private val appRepository: AppRepository,
) : ViewModel(), CoroutineScope by MainScope() {

    private val _stateLive = MutableLiveData<Resource<ResponseGetVehicles>>()
    val stateLive: LiveData<Resource<ResponseGetVehicles>>
        get() = _stateLive

    /**
     * Returns the launched Job. Observers always receive Loading before the result of the same
     * call.
     */
    fun getGetLsList(requestGetLsList: RequestGetLsList) = launch {
        _stateLive.value = Resource.Loading
        _stateLive.value = apiRequest {
            appRepository.getLsList(
                header = CommonUtils.header, body = requestGetLsList
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the MainScope stops an in-flight request, so it cannot post to stateLive
        // after the ViewModel is gone.
        cancel()
    }

}
