/*
 * Function that ignores its nullable Boolean argument. Each call builds an estimate-list request
 * from the view model's estimateId and the stored base URL and token, then enqueues it with
 * ViewModelCallback(viewModel, 1).
 */
package com.app.vc

import com.app.onclick.message.RequestModelOpenEstimate
import com.app.vc.utils.AndroidUtils
import com.app.vc.utils.ApiInterface
import com.app.vc.utils.PreferenceManager

class OpenEstimateLambda(private val activity: VCDynamicActivity4) : (Boolean?) -> Unit {
  override fun invoke(it: Boolean?) {
    val vCViewModel = activity.viewModel
    val preferences = PreferenceManager.Companion
    // The !! here throws NullPointerException when no base URL is stored, and the token below
    // behaves the same way.
    val baseUrl = preferences.getBaseUrl()!!
    AndroidUtils.getCurrentTimeInMill()
    val requestModelOpenEstimate = RequestModelOpenEstimate(vCViewModel.estimateId.toString())
    val api: ApiInterface = vCViewModel.createApi(baseUrl)
    val estimateToken = preferences.getEstimateToken()!!
    val estimationCall = api.getEstimationListNew(estimateToken, requestModelOpenEstimate)
    estimationCall.request().toString()
    estimationCall.enqueue(ViewModelCallback(vCViewModel, 1))
  }
}
