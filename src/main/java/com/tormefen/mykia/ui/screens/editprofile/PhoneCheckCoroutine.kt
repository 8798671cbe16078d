/*
 * When a non-empty phone value is stored, it publishes a loading state and then a result on the
 * form view model's navigateEvent. As a suspend block over CoroutineScope, it can be passed
 * straight to a coroutine builder.
 */
package com.tormefen.mykia.ui.screens.editprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.defaultHeaderOnlyLambda
import com.tormefen.mykia.utils.SharedPreferenceManager

class PhoneCheckCoroutine(
    private val viewModel: EditProfileFormViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: EditProfileFormViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // The user details are fetched only when a non-empty "pref_phone" is stored.
        if (SharedPreferenceManager.getStringValue("pref_phone")?.isNotEmpty() == true) {
            // Loading goes out first so that observers see the wait before the result arrives.
            viewModel.navigateEvent.value = Resource.Loading
            viewModel.navigateEvent.value = com.bumptech.glide.d.P(defaultHeaderOnlyLambda())
        }
    }
}
