package com.tormefen.mykia.data.network.model

import okhttp3.ResponseBody

/**
 * State of one request as the view models publish it: Loading first, then the outcome.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()

    /**
     * The call failed: no connection (isNetworkError), or the server answered with errorCode.
     * The other failure outcomes below are kinds of Failure, so a when that handles Success,
     * Failure and Loading covers every state.
     */
    open class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ) : Resource<Nothing>() {
        override fun toString() =
            "Failure(isNetworkError=$isNetworkError, errorCode=$errorCode, errorBody=$errorBody)"
    }

    /** A call that threw; errorMessage is the text to show. */
    class Error(
        val exception: Throwable? = null,
        val errorMessage: String? = exception?.message
    ) : Failure(exception is java.io.IOException, null, null)

    /** The call threw before an answer arrived (no host, timeout, socket error). */
    class APIError(val message: Throwable) : Failure(true, null, null)

    /** The answer came but carried no usable data. */
    class DataError(val errorMessage: String? = null) : Failure(false, null, null)

    object Loading : Resource<Nothing>()

    /** The answer held nothing to show. */
    object Empty : Failure(false, null, null)

    /** No network to send the call over. */
    object NoInternet : Failure(true, null, null)
}
