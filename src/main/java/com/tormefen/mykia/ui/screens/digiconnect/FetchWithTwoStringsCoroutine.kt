/*
 * A suspend function over a coroutine scope that sets the submit view model's resultState to
 * Loading, then to the outcome for a form-encoded call built from the two strings.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import com.bumptech.glide.d
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlEncodedPairCall

class FetchWithTwoStringsCoroutine(
    private val viewModel: DigiConnectSubmitViewModel,
    private val firstText: String,
    private val secondText: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the view model's launcher builds it (Java): the continuation it passes is not used. */
    constructor(viewModel: DigiConnectSubmitViewModel, firstText: String, secondText: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, firstText, secondText)

    /**
     * The scope is ignored; invoking does exactly what run does.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.resultState.value = Resource.Loading
        // The call, built from both strings with null as its last argument, goes to d.P, and
        // whatever d.P returns replaces Loading.
        viewModel.resultState.value = d.P(FormUrlEncodedPairCall(firstText, secondText, null))
    }
}
