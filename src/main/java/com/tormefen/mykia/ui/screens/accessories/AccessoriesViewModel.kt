/*
 * Holds the two result streams that AccessoriesResultObserver renders. Each load posts Loading and
 * then the final Resource, in that order, from viewModelScope on the main thread.
 */
package com.tormefen.mykia.ui.screens.accessories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.ApiRepository
import kotlinx.coroutines.launch

class AccessoriesViewModel(val accessoriesRepository: ApiRepository,val vehicleRepository: ApiRepository) : ViewModel() {
    val accessoriesResult = MutableLiveData<Resource<*>>()
    val vehicleModelsResult = MutableLiveData<Resource<*>>()

    /**
     * Each call starts a new coroutine, so overlapping calls can post their results in any order.
     */
    fun loadAccessories(modelCode: String,accCategory: String){
        viewModelScope.launch {
            accessoriesResult.value = Resource.Loading
            accessoriesResult.value = com.bumptech.glide.d.P(com.tormefen.mykia.data.repository.FormRequestWithTwoStrings(modelCode,accCategory,null))
        }
    }

}
