/*
 * Sets cartLiveData to Loading, then to the repository's emptyCart result cast to
 * Resource<Getallaccscoveredresponse>. Being a suspend function, it must run inside a coroutine.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart

suspend fun MyAccessoriesViewModel.emptyCart(emptyCartRequest: RequestEmptyCart){
    cartLiveData.setValue(Resource.Loading)
    @Suppress("UNCHECKED_CAST")
    cartLiveData.setValue(accessoriesRepository.emptyCart(emptyCartRequest) as Resource<Getallaccscoveredresponse>)
}
