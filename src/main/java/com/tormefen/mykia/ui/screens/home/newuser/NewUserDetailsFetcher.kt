/*
 * Runs as a suspend block on a coroutine scope: it asks the repository for the new user matching
 * userId and writes the answer into the view model's mutable state.
 */
package com.tormefen.mykia.ui.screens.home.newuser

class NewUserDetailsFetcher(
    private val viewModel: NewUserViewModel,
    private val userId :String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: NewUserViewModel, userId: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, userId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetch()

    suspend fun fetch() {
        viewModel.mutableState.value =
            viewModel.repository.queryNewUserByUsername(userId = userId)
    }
}
