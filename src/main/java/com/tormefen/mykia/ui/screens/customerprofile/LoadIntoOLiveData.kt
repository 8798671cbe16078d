package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of the my-cars dialog: requests every vehicle of the user and posts Loading, then
 * the result, to dialogEvent.
 */
class LoadIntoOLiveData(
    private val viewModel: CustomerProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogEvent.value = Resource.Loading
        viewModel.dialogEvent.value = com.bumptech.glide.d.P(HeaderOnlyRequest(null))
    }
}
