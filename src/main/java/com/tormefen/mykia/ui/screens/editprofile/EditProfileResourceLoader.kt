/*
 * Fetches one resource by code through ApiRepository.fetchByName into the matching view model
 * state, writing Loading first so observers see the pending request. Because it is a suspend
 * function of a CoroutineScope, a launcher can run it directly, and invoke ignores the scope.
 */
package com.tormefen.mykia.ui.screens.editprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.ApiRepository

class EditProfileResourceLoader(private val code: String,
    private val viewModel: EditProfileViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the view model's launcher builds it (Java): the continuation it passes is not used. */
    constructor(code: String, viewModel: EditProfileViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(code, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()


    suspend fun load() {
        // Codes other than these three change no state and send no request.
        if (code == "DC00079")
        {
            viewModel.emailState.value = Resource.Loading
            viewModel.emailState.value = ApiRepository.fetchByName(code)
        }else if (code == "DC00080") {
            viewModel.phoneState.value = Resource.Loading
            viewModel.phoneState.value = ApiRepository.fetchByName(code)
        }else if (code == "DC00091")
        {
            viewModel.statusState.value = Resource.Loading
            viewModel.statusState.value = ApiRepository.fetchByName(code)
        }
    }
}
