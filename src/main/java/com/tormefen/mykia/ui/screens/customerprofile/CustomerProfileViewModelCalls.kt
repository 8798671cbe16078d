package com.tormefen.mykia.ui.screens.customerprofile

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestEditProfile
import com.tormefen.mykia.data.network.model.request.RequestEditProfileInterest
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import kotlinx.coroutines.launch

/**
 * Sends the interests toggled on the interests screen, one entry each (empty id, the item's id,
 * its description), with no customer part; Loading and then the answer go to statusData.
 */
fun CustomerProfileViewModel.updateCustomerPole(context: Context, items: List<ResponseGetByGroupNameItem>) {
    val interests = items.map { RequestEditProfileInterest("", it.id, it.description) }
    viewModelScope.launch {
        updateProfileAction(this@updateCustomerPole, RequestEditProfile(null, interests))
    }
}

/** Coroutine body run after the account is deleted: the session call, published on retryEvent. */
class CustomerProfileLaunchBlock(
    private val viewModel: CustomerProfileViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LoadingStateJob(viewModel).load()
}

/** Coroutine body of the vehicles tab: every vehicle of the customer into dialogEvent. */
class VehicleDetailsLambda(
    private val viewModel: CustomerProfileViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LoadDialogEvent(viewModel).run()
}
