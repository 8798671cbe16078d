/*
 * Loads one profile data group by its code and writes a loading state, then the repository result,
 * into the matching state of the form view model. Four codes are recognised, each tied to its own
 * state, and any other code returns without touching state.
 */
package com.tormefen.mykia.ui.screens.editprofile

import com.tormefen.mykia.data.network.model.Resource

class ProfileDataCoroutine(
    private val code: String,
    private val viewModel: EditProfileFormViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the view model's launcher builds it (Java): the continuation it passes is not used. */
    constructor(code: String, viewModel: EditProfileFormViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(code, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    /**
     * Each branch sets Loading before fetchByName suspends, so an observer of that state sees the
     * wait and then the fetched Resource.
     */
    suspend fun load() {
        if (code == "DC00010") {
            viewModel.statusState.value = Resource.Loading
            viewModel.statusState.value = viewModel.userRepository.fetchByName(code)
        } else if (code == "DC00033") {
            viewModel.emailState.value = Resource.Loading
            viewModel.emailState.value = viewModel.userRepository.fetchByName(code)
        } else if (code == "DC00092") {
            viewModel.addressState.value = Resource.Loading
            viewModel.addressState.value = viewModel.userRepository.fetchByName(code)

        } else if (code == "DSZ0002") {
            viewModel.phoneState.value = Resource.Loading
            viewModel.phoneState.value = viewModel.userRepository.fetchByName(code)
        }
    }
}
