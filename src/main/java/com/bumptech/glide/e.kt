package com.bumptech.glide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** View-model scope lookup, under the short names the minifier gave it. */
object e {

    /** The coroutine scope of [viewModel], cancelled when the view model is cleared. */
    @JvmStatic
    fun p(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
