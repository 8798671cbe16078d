/*
 * Sets formUrlEvent to Loading first, so observers see a pending state, then stores the value d.P
 * returns for a FormUrlStringContinuation holding text and null.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.bumptech.glide.d
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlStringContinuation

suspend fun liveEventLoadCoroutine(viewModel: ExistingUserViewModel, text: String, otherText: String) {
                viewModel.formUrlEvent.value = Resource.Loading
                viewModel.formUrlEvent.value = d.P(FormUrlStringContinuation(text, null))
            }
