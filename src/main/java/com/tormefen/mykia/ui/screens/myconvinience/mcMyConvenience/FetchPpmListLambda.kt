/*
 * Invoking an instance requests the plan list via ppmListRequest, with planList holding Loading
 * until the call returns.
 */
package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestPpmList

class FetchPpmListLambda(private val viewModel: MyConviMcViewModel, private val ppmList: RequestPpmList) {
    suspend operator fun invoke() {
        viewModel.planList.value = Resource.Loading
        // Each invocation sends the same ppmList given at construction.
        val res = viewModel.repository.ppmListRequest(ppmList)
        viewModel.planList.value = res
    }
}
