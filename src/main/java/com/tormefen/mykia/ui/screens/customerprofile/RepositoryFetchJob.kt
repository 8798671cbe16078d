package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.repository.ClearDatabaseLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryFetchJob(private val viewModel: CustomerProfileViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the view model's launcher builds it (Java): the continuation it passes is not used. */
    constructor(viewModel: CustomerProfileViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetch()

    suspend fun fetch() {
        with(viewModel.userRepository) {
            // Suspends until the lambda finishes on the IO dispatcher.
            withContext(Dispatchers.IO, ClearDatabaseLambda(null));

        }
    }
}
