package com.tormefen.mykia.data.network

import com.tormefen.mykia.data.network.model.Resource
import retrofit2.HttpException

/**
 * Runs one API call and wraps its outcome: Success with the answer, Failure with the HTTP code
 * and error body when the server refused it, Failure as a network error when no answer came.
 */
suspend fun <T> apiRequest(call: suspend () -> T): Resource<T> =
    try {
        Resource.Success(call())
    } catch (e: HttpException) {
        Resource.Failure(false, e.code(), e.response()?.errorBody())
    } catch (e: java.io.IOException) {
        Resource.Failure(true, null, null)
    }
