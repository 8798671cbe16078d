package com.tormefen.mykia.ui.screens.notificationlist

import android.widget.Toast
import com.google.gson.Gson
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.utils.ApiInterface
import com.tormefen.mykia.utils.CommonUtils
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

/**
 * If openRating is true, it decides whether to show the rating dialog. Otherwise it decides
 * whether to start the consultation. Cancellation is passed on; any other exception is shown
 * to the user as a toast and not thrown to the caller.
 */
suspend fun fetchVcSummary(apiRef: Ref.ObjectRef<Any>, requestVCSummary: RequestVCSummary, fragment: NotificationListFragment, openRating: Boolean) {
    try {
        val response = (apiRef.element as ApiInterface).getVCSummary(CommonUtils.getHeader(), requestVCSummary)
        if (response.status == "I") {
            response.responseGetVcSummaryData!!.let {
                if (it.responseGetVcSummaryDetailData != null) {
                    fragment.vcSummary = it.responseGetVcSummaryDetailData;
                    if (openRating) {
                        if (it.responseGetVcSummaryDetailData!!.ratingAdded == false) {
                            // Only Y or y opens the rating dialog; any other value, including
                            // null, is treated as an expired link.
                            if (it.responseGetVcSummaryDetailData!!.hourExceed.equals("Y") || it.responseGetVcSummaryDetailData!!.hourExceed.equals("y")) {
                                fragment.showRatingDialog();
                            } else {
                                Toast.makeText(fragment.requireContext(), "Thank you for your interest, this link has been expired.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(fragment.requireContext(), "Ratings and Comments already added for this VC", Toast.LENGTH_SHORT).show();
                        }
                    } else if (it.responseGetVcSummaryDetailData!!.vcEnabled.equals("Y", false)) {
                        fragment.checkVcStatus(it.responseGetVcSummaryDetailData!!);
                    } else {
                        Toast.makeText(fragment.context, "Video consultation feature is not enabled for this dealer", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        Gson().toJson(response);
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        fragment.context?.let { Toast.makeText(it, e.localizedMessage ?: "Unable to fetch video consultation details", Toast.LENGTH_SHORT).show() }
    }
}
