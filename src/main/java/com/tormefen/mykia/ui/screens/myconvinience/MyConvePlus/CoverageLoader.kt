/*
 * Publishes a coverage lookup on messageEvent: it is set to Loading first, then to the result of
 * secondRepository.getCoverage.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage

suspend fun loadCoverage(viewModel: MyConvePlusViewModel, coverage: RequestCoverage) {
        // This is set before the suspending call, so observers see progress while it runs.
        viewModel.messageEvent.value = Resource.Loading
        viewModel.messageEvent.value = viewModel.secondRepository.getCoverage(coverage)
    }
