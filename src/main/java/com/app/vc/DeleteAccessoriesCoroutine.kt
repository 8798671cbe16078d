/*
 * Turns the reply of a save request into view-model updates: a missing body or a failed call
 * clears isSaving and posts an error text, while a body goes to chatSaveResult when code is 4 and
 * otherwise only clears isSaving.
 */
package com.app.vc

import com.app.onclick.message.ResponseModelUpdateEstimationStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Reply of the user-manual (3) and save-chat (4) requests: the result goes to chatSaveResult. */
class DeleteAccessoriesCoroutine(private val viewModel: VCViewModel, private val code: Int) :
    Callback<ResponseModelUpdateEstimationStatus> {
    override fun onResponse(call: Call<ResponseModelUpdateEstimationStatus>, response: Response<ResponseModelUpdateEstimationStatus>) {
        val body = response.body()
        if (body == null) {
            viewModel.isSaving.value = false
            viewModel.errorMessage.value = "Something went wrong."
        } else if (code == 4) {
            viewModel.chatSaveResult.value = body
        } else {
            viewModel.isSaving.value = false
        }
    }

    override fun onFailure(call: Call<ResponseModelUpdateEstimationStatus>, t: Throwable) {
        viewModel.isSaving.value = false
        viewModel.errorMessage.value = "Something went wrong. Failure."
    }
}
