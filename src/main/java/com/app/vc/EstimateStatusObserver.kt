/*
 * Reacts to the result of an estimate status update; a null update does nothing. Status "I" saves
 * the current estimate with the current time, sets estimateSaved and clears pendingStatus.
 * Statuses "N" and "E" show data.message. Any other status shows the top-level message. Each
 * non-"I" branch stops the loading state.
 */
package com.app.vc

import com.app.onclick.message.ResponseModelUpdateEstimateStatus
import com.app.vc.utils.AndroidUtils

/**
 * Handles estimate status updates
 */
class EstimateStatusObserver(private val activity: VCDynamicActivity4) : (ResponseModelUpdateEstimateStatus?) -> Unit {
    override fun invoke(update: ResponseModelUpdateEstimateStatus?) {
        if (update != null) {
            val isSuccess = update.status == "I"
            if (isSuccess) {
                val viewModel = activity.viewModel
                // estimateData!! throws if no estimate is held when the "I" status arrives.
                viewModel.saveEstimate(viewModel.estimateData!!, AndroidUtils.getCurrentTimeInMill())
                viewModel.estimateSaved.value = true
                viewModel.pendingStatus = null
            } else if (update.status == "N") {
                activity.viewModel.errorMessage.value = update.data.message.toString()
                activity.viewModel.isLoading.value = false
            } else if (update.status == "E") {
                activity.viewModel.errorMessage.value = update.data.message.toString()
                activity.viewModel.isLoading.value = false
            } else {
                activity.viewModel.errorMessage.value = update.message.toString()
                activity.viewModel.isLoading.value = false
            }
        }
    }
}
