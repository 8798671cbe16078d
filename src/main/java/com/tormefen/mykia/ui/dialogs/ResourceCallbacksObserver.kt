package com.tormefen.mykia.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource

/**
 * The shared observer in its callback form, as the onboarding landing screen builds it for
 * [fragment]: a failure goes to [onError] (its message and the server's code), Loading to
 * [onLoading], a success's data to [onSuccess].
 */
fun ResourceObserver(
    fragment: Fragment,
    onError: (String?, Int?) -> Unit,
    onLoading: () -> Unit,
    onSuccess: (Any?) -> Unit,
): Observer<Any?> = Observer { value ->
    when (value) {
        is Resource.Success<*> -> onSuccess(value.data)
        is Resource.Loading -> onLoading()
        is Resource.Error -> onError(value.errorMessage, value.errorCode)
        is Resource.DataError -> onError(value.errorMessage, value.errorCode)
        is Resource.Failure -> onError(null, value.errorCode)
        else -> {}
    }
}
