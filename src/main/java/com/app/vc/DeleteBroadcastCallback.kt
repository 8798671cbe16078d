/*
 * Retrofit callback for a delete-broadcast request tied to requestId. A failure writes a message
 * to viewModel.errorMessage, while a 2xx response with a body removes requestId from
 * pendingBroadcastDeletes.
 */
package com.app.vc

import com.app.vc.network.ResponseModelDeleteBroadcast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteBroadcastCallback(private val viewModel: VCViewModel, private val requestId: String) : Callback<ResponseModelDeleteBroadcast> {
  override fun onFailure(call: Call<ResponseModelDeleteBroadcast>, t: Throwable) {
    viewModel.errorMessage.value = "Failure.. deleteBroadcast.. ${t.message}"
  }

  override fun onResponse(
    call: Call<ResponseModelDeleteBroadcast>,
    response: Response<ResponseModelDeleteBroadcast>,
  ) {
    val code = response.code()
    // A non-2xx code or an empty body leaves the id pending and sets no error message.
    if (code in 200..299 && response.body() != null) {
      viewModel.pendingBroadcastDeletes.remove(requestId)
      val responseModelDeleteBroadcast = response.body()!!
      if (!responseModelDeleteBroadcast.msg.success) {
        // An unsuccessful delete is not reported further.
      }
    }
  }
}
