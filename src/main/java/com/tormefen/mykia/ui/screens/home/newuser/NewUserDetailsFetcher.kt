package com.tormefen.mykia.ui.screens.home.newuser

class NewUserDetailsFetcher(
    private val viewModel: NewUserViewModel,
    private val userId :String
) {

    /**
     * Replaces the view model's state with the repository result for userId.
     */
    suspend fun fetch() {
        viewModel.mutableState.value =
            viewModel.repository.queryNewUserByUsername(userId = userId)
    }
}
