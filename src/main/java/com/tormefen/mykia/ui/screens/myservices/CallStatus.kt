package com.tormefen.mykia.ui.screens.myservices

/** State of one service-history call as the my-services screen observes it. */
sealed class CallStatus<out T> {
    object Loading : CallStatus<Nothing>()
    class Error(val code: Int, val message: String?) : CallStatus<Nothing>()
    class Success<out T>(val data: T?) : CallStatus<T>()
    object NoInternet : CallStatus<Nothing>()
    object Completed : CallStatus<Nothing>()
}
