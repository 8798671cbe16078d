/*
 * Routes a Retrofit reply into VCViewModel's live data so the observing call screens react to it.
 * Callbacks run on the main thread through getApi's callback executor, which makes the direct
 * value assignments valid. A failure or empty reply ends loading and sets the shared error text.
 */
package com.app.vc

import com.app.onclick.message.ResponseModelEstimateData
import com.app.vc.models.ModifiedResponseUpdateVcStatus
import com.app.vc.models.VcConfigurationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a call-module reply to the view model; [code] says which reply it is: 1 an opened
 * estimate, 2 the call configuration, 6 a call-status update.
 */
class ViewModelCallback<T>(private val viewModel: VCViewModel, private val code: Int) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        // A non-2xx status and an empty body are both errors, so the casts below never see null.
        if (!response.isSuccessful || body == null) {
            viewModel.isLoading.value = false
            viewModel.errorMessage.value = "Something went wrong."
            return
        }
        // Each cast must match the enqueued Call's type for its code. Only code 1 clears
        // isLoading; any other code sets nothing.
        when (code) {
            1 -> {
                viewModel.isLoading.value = false
                viewModel.estimateToSend.value = body as ResponseModelEstimateData
            }
            2 -> viewModel.configuration.value = body as VcConfigurationResponse
            6 -> viewModel.vcStatusResult.value = body as ModifiedResponseUpdateVcStatus
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        viewModel.isLoading.value = false
        viewModel.errorMessage.value = "Something went wrong. Failure."
    }
}
