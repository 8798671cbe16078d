/*
 * Sets submitState to Loading, then to the value d.P returns for a SevenArgCall; that call takes
 * time, date, vin, mileage, dealerCode, remarks, an order differing from this constructor's.
 */
package com.tormefen.mykia.ui.screens.myservices

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.SevenArgCall

class SubmitServiceRequestCoroutine(
    private val viewModelRef: MyServicesViewModel2,
    private val vin: String,
    private val date: String,
    private val time: String,
    private val mileage: Long,
    private val dealerCode: String,
    private val remarks: String
) {
    suspend operator fun invoke() {
        viewModelRef.submitState.value = Resource.Loading
        viewModelRef.submitState.value = com.bumptech.glide.d.P(SevenArgCall(time, date, vin, mileage, dealerCode, remarks, null))
    }
}
