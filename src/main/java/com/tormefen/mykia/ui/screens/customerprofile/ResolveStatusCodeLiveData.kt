/*
 * Maps a status code to one view-model field and fills it: the matching branch sets that field to
 * Resource.Loading, then to what accountRepository.fetchByName returns for the same code. The
 * class also acts as a suspend lambda over CoroutineScope, so a launcher can start it directly.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource

 class ResolveStatusCodeLiveData(
    private val viewModel: CustomerProfileViewModel,
    private val code: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the view model's launcher builds it (Java): the continuation it passes is not used. */
    constructor(viewModel: CustomerProfileViewModel, code: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, code)

    /**
     * The scope argument is ignored; invoking the object just runs run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Example: "DC00078" sets successState and fetches by "DC00078"; a code outside the four
        // listed matches no branch, so nothing is set.
        when (code) {
            "DSZ0005" -> {
                viewModel.errorMessage.value = Resource.Loading
                viewModel.errorMessage.value = viewModel.accountRepository.fetchByName(code)
            }
            "DC00077" -> {
                viewModel.isLoading.value = Resource.Loading
                viewModel.isLoading.value = viewModel.accountRepository.fetchByName(code)
            }
            "DC00078" -> {
                viewModel.successState.value = Resource.Loading
                viewModel.successState.value = viewModel.accountRepository.fetchByName(code)
            }
            "DC00010" -> {
                viewModel.profileData.value = Resource.Loading
                viewModel.profileData.value = viewModel.accountRepository.fetchByName(code)
            }
        }
    }
}
