/*
 * Posts Loading to liveData, then the d.P result for an EvhcRoNoCall whose request carries the vin
 * argument as its roNo.
 */
package com.tormefen.mykia.ui.screens.evhc

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEVHC
import com.tormefen.mykia.data.repository.EvhcRoNoCall

suspend fun EvhcViewModel2.fetchEvhcReport(vin: String) {
    liveData.value = Resource.Loading
    val requestEvhcReport = RequestEVHC(
        roNo = vin
    )
    liveData.value = com.bumptech.glide.d.P(EvhcRoNoCall(requestEvhcReport, null))
}
