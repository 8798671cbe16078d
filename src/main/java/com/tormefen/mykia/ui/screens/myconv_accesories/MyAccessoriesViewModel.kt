/*
 * Holds accessory data for the accessories screens, with one LiveData per reply type. Each fetch
 * launches a coroutine in viewModelScope, sets its LiveData to Loading, then replaces it with the
 * Resource the repository returns, so observers always see Loading before the result. The two
 * fetch methods write to separate fields and do not share state.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestGetAccByCat
import com.tormefen.mykia.data.repository.ApiRepository
import com.tormefen.mykia.data.repository.UserRepository

import kotlinx.coroutines.launch

class MyAccessoriesViewModel(
    val accessoriesRepository: ApiRepository,
    val vinRepository: UserRepository
) :
    ViewModel() {
    val accessoriesLiveData = MutableLiveData<Resource<CoveredAccessoriesResponse>>()
    val cartLiveData = MutableLiveData<Resource<Getallaccscoveredresponse>>()
    val requestLiveData = MutableLiveData<Resource<MyAccResponse>>()
    fun fetchAccessoriesByCategory(code: String?, accCategory: String) {
        viewModelScope.launch {

            accessoriesLiveData.value = Resource.Loading

            // Assigning value directly works here because viewModelScope runs on the main
            // dispatcher; a second call while one is running can let the earlier reply overwrite
            // the later one.
            accessoriesLiveData.value = accessoriesRepository.getAccessoriesByCategory(code, accCategory)
        }
    }

    fun fetchAccessories(cat: RequestGetAccByCat) {
        viewModelScope.launch {

            requestLiveData.value = Resource.Loading

            requestLiveData.value = accessoriesRepository.getaccById(cat)

        }
    }

}
