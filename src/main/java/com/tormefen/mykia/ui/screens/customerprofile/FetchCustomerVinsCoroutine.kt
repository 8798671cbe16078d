/*
 * Sets refreshData to Loading, then suspends on a request built from vin and publishes whatever
 * result that request resumes with.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.StringFormUrlLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun CustomerProfileViewModel.fetchCustomerVins(vin: String){
    refreshData.value = Resource.Loading
        // If the block returns a value instead of suspending, that value is assigned at once.
        refreshData.value = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> com.bumptech.glide.d.P(StringFormUrlLambda(vin, null), continuation) }
}
