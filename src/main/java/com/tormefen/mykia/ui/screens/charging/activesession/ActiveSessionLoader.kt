/*
 * Suspend helper that sets the view model's result to Loading, then to what d.P returns for a
 * CompletedSessionsLambda built from the CPO name and session id.
 */
package com.tormefen.mykia.ui.screens.charging.activesession

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.CompletedSessionsLambda

suspend fun ActiveSessionLoader(viewModel:ActiveSessionViewModel, cpoName:String, sessionId:String) {
        viewModel.resultLiveData.value = Resource.Loading
        viewModel.resultLiveData.value = com.bumptech.glide.d.P(CompletedSessionsLambda(cpoName, sessionId, null))
}
