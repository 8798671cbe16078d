/*
 * Updates a stream id on the server and retries failed calls up to viewModel.retryLimit times. The
 * retry counter is a shared Ref.IntRef, so every re-enqueued clone of the call counts against the
 * same total. Any server response resets the counter. A 2xx reply with a body is published on the
 * view model. A success status then calls viewModel.updateStreamId(roomId, userId). A blank status
 * shows the server's error text, or "Server busy!" when that is blank too.
 */
package com.app.vc

import com.app.vc.models.UpdateStreamIdResponse
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for update stream ID
 */
class UpdateStreamIdCallback(
    private val retryCount: Ref.IntRef,
    private val viewModel: VCViewModel,
    private val roomId: String,
    private val userId: String,
    private val call: Call<UpdateStreamIdResponse>
) : Callback<UpdateStreamIdResponse> {

    override fun onFailure(call: Call<UpdateStreamIdResponse>, t: Throwable) {
        // The check compares the value before the increment. With retryLimit 2, the first two
        // failures retry (0<2, 1<2) and the third failure (2<2) falls through to the error, so
        // there are three attempts in total.
        if (retryCount.element++ < viewModel.retryLimit) {
            // A Retrofit Call runs only once, so the stored call is cloned. Passing this as the
            // callback keeps the same counter for the retry.
            this.call.clone().enqueue(this)
        } else {
            // Resetting the counter lets a later sequence start with the full number of retries.
            retryCount.element = 0
            viewModel.errorMessage.value = "Something went wrong. Failure."
        }
    }

    override fun onResponse(call: Call<UpdateStreamIdResponse>, response: Response<UpdateStreamIdResponse>) {
        val errorMessage = viewModel.errorMessage
        // A response ends this sequence, so the shared counter starts again from zero.
        retryCount.element = 0
        val isSuccess = response.code() in 200..299
        if (isSuccess) {
            if (response.body() != null) {
                val updateStreamIdResult = viewModel.updateStreamIdResult
                updateStreamIdResult.value = response.body()
                updateStreamIdResult.value?.let { updateStreamIdResponse ->
                    if (updateStreamIdResponse.status.isNullOrBlank()) {
                        if (updateStreamIdResponse.apiErrorMessage.isNullOrBlank()) {
                            errorMessage.value = "Server busy!"
                        } else {
                            errorMessage.value = updateStreamIdResponse.apiErrorMessage.toString()
                        }
                    } else {
                        // Status is compared without regard to case. A non-blank status other than
                        // success only leaves the published result in place.
                        if (updateStreamIdResponse.status.equals("success", ignoreCase = true)) {
                            viewModel.updateStreamId(roomId, userId)
                        }
                    }
                }
            } else {
                errorMessage.value = "Something went wrong."
            }
        } else {
            // Non-2xx codes only set an error. The published result and the stream id stay as they
            // were.
            errorMessage.value = "Something went wrong."
        }
    }
}
