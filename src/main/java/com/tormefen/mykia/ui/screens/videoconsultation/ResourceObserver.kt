/*
 * Reacts to Resource updates for three requests on the list fragment, chosen by kind: loading the
 * list, loading cancel reasons, and sending a cancel. Every branch shows the activity's progress
 * bar on Loading and hides it on Success or Failure, and passes Failure to
 * CommonUtils.handleApiError. The fragment's activity must be a HomeActivity, or the casts throw.
 * The reasons and cancel success paths call fragment.fetchVcList to reload the list.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVc
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcCancel
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReason
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReasonDataDetail
import com.tormefen.mykia.screens.home.ui.fuellog.DualListAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

class ResourceObserver(
    private val fragment: VideoConsultationListFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            // Observer For List of VC
            0 -> {
                // The value is cast to a nullable Resource, so null passes and falls into the
                // empty else; a value of any other type throws ClassCastException.
                val resource = it as Resource<*>?
                when (resource) {
                    is Resource.Success -> {
                        // Only status "I" counts as a good result; any other status shows the
                        // response's top-level message, if there is one, in a snackbar.
                        if ((resource.data as ResponseGetVc).status == "I") {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            if ((resource.data as ResponseGetVc).responseGetVcData != null) {
                                if ((resource.data as ResponseGetVc).responseGetVcData!!.responseGetVcDetailData != null) {
                                    // binding.d is changed only when both nested objects are
                                    // present; if either is null, its visibility stays as it was.
                                    if ((resource.data as ResponseGetVc).responseGetVcData!!.responseGetVcDetailData!!.isEnabledVC) {
                                        (fragment.binding.d as ImageButton).visibility = View.VISIBLE
                                    } else {
                                        (fragment.binding.d as ImageButton).visibility = View.GONE
                                    }
                                }
                            }

                            val data = (resource.data as ResponseGetVc).responseGetVcData
                            val vcList = fragment.vcList
                            // vcList is replaced only when the nested list is present; otherwise
                            // it keeps what it held, and that older content decides the
                            // empty-state check below.
                            if (data != null && data.responseGetVcDetailData != null && data.responseGetVcDetailData!!.responseVcList != null) {
                                vcList.clear()
                                vcList.addAll(data.responseGetVcDetailData!!.responseVcList!!)
                            }
                            if (vcList.isNotEmpty()) {
                                (fragment.binding.i as RecyclerView).visibility = View.VISIBLE
                                (fragment.binding.h as RelativeLayout).visibility = View.GONE
                                val linearLayoutManager =
                                    LinearLayoutManager(fragment.context)
                                (fragment.binding.i as RecyclerView).layoutManager = linearLayoutManager

                                // A new DualListAdapter is built on every successful list response
                                // and stored on fragment.adapter, which the cancel-reasons path
                                // later notifies.
                                fragment.adapter = DualListAdapter(
                                    fragment.requireContext(),
                                    fragment.navController,
                                    vcList,
                                    fragment,
                                )

                                (fragment.binding.i as RecyclerView).adapter = fragment.adapter
                            } else {
                                (fragment.binding.i as RecyclerView).visibility = View.GONE
                                (fragment.binding.h as RelativeLayout).visibility = View.VISIBLE
                            }
                        } else {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            (resource.data as ResponseGetVc).message?.let { message ->
                                CommonUtils.showSnackbar(fragment, message)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {

                    }
                }
            }

            // Observer for cancel reasons
            1 -> {
                val resource = it as Resource<*>?
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // On a reasons success, the list is emptied, the adapter is notified and a
                        // fresh list is requested before the reasons themselves are handled.
                        fragment.vcList.clear()
                        fragment.adapter?.notifyDataSetChanged()
                        fragment.fetchVcList()

                        val data =
                            (resource.data as ResponseGetVcReason).responseGetVcReasonData?.responseGetVcReasonList
                        val reasonList = fragment.filteredItems
                        if (data != null) {
                            // Reasons are rebuilt only when the response holds data; null data
                            // leaves filteredItems unchanged. After a rebuild, index 0 is the
                            // select_reason placeholder, followed by the cancel reasons in
                            // response order; if the fragment has no context, the placeholder's
                            // first field is null.
                            reasonList.clear()
                            reasonList.add(
                                ResponseGetVcReasonDataDetail(
                                    fragment.context?.getString(
                                        R.string.select_reason
                                    ), "", ""
                                )
                            )
                            data.responseGetVcCancelReasonData?.let { reasonList.addAll(it) }
                        }

                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {

                    }
                }
            }
            // Observer for cancel request
            else -> {
                val resource = it as Resource<*>?
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Status "I" reloads the list and toasts the message nested under
                        // responseGetVcCancelData; any other status shows the top-level message in
                        // a snackbar instead.
                        if ((resource.data as ResponseGetVcCancel).status == "I") {
                            fragment.fetchVcList()
                            (resource.data as ResponseGetVcCancel).responseGetVcCancelData?.message?.let { message ->
                                Toast.makeText(
                                    fragment.requireContext(),
                                    message, Toast.LENGTH_SHORT
                                ).show()
                            }

                        } else {
                            (resource.data as ResponseGetVcCancel).message?.let { message ->
                                CommonUtils.showSnackbar(fragment, message)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                    else -> {

                    }
                }
            }

        }

    }
}
