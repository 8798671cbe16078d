package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.repository.ClearDatabaseLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryFetchJob(private val viewModel: CustomerProfileViewModel) {
    suspend fun fetch() {
        with(viewModel.userRepository) {
            // Suspends until the lambda finishes on the IO dispatcher.
            withContext(Dispatchers.IO, ClearDatabaseLambda(null));

        }
    }
}
