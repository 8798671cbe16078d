package com.bumptech.glide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** View-model scope lookup and an argument check, gathered in one class by the minifier. */
object e {

    /** The coroutine scope of [viewModel], cancelled when the view model is cleared. */
    @JvmStatic
    fun p(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Throws IllegalArgumentException when [condition] is false. */
    @JvmStatic
    fun c(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }
}
