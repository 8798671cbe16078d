package com.tormefen.mykia.data.network.model

import okhttp3.ResponseBody

/**
 * State of one request as the view models publish it: Loading first, then the outcome.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()

    /** The call failed: no connection (isNetworkError), or the server answered with errorCode. */
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ) : Resource<Nothing>()

    /** A call that threw; errorMessage is the text to show. */
    data class Error(
        val exception: Throwable? = null,
        val errorMessage: String? = exception?.message
    ) : Resource<Nothing>()

    /** The call threw before an answer arrived (no host, timeout, socket error). */
    data class APIError(val message: Throwable) : Resource<Nothing>()

    /** The answer came but carried no usable data. */
    data class DataError(val errorMessage: String? = null) : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    object Empty : Resource<Nothing>()

    object NoInternet : Resource<Nothing>()
}
