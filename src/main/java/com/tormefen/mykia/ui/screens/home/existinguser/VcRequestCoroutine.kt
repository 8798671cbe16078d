/*
 * Publishes Loading to startVcResult before the call, then overwrites it with the value d.P
 * returns for a StartVcRequestCall wrapping the request and a null second argument.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.bumptech.glide.d
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestStartVC
import com.tormefen.mykia.data.repository.StartVcRequestCall

suspend fun vcRequestCoroutine(viewModel: ExistingUserViewModel, request: RequestStartVC) {
                viewModel.startVcResult.value = Resource.Loading
                viewModel.startVcResult.value = d.P(StartVcRequestCall(request, null))
            }
