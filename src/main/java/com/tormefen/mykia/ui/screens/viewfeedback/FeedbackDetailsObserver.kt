/*
 * Turns LiveData emissions into text on the complaint details screen, for one of two payload kinds
 * picked by the constructor's type. Type 0 expects customer details and copies name, registration
 * number, VIN, mobile and email into the fragment's binding. Any other type expects a Resource
 * wrapping new-user details and also drives the host HomeActivity's progress bar. Both kinds write
 * captionView, subtitleView and detailView, so whichever emission arrives last is what shows.
 */
package com.tormefen.mykia.ui.screens.viewfeedback

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.gsonPretty

/**
 * type must match what the observed LiveData emits; a mismatch throws ClassCastException at the
 * cast in onChanged. For non-zero types the fragment's activity must be a HomeActivity.
 */
class FeedbackDetailsObserver(val fragment: FeedbackViewComplaintDetailsFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A null emission is ignored and leaves the views as they were; each null field
                // shows as "-".
                val data = value as DataGetCustomerDetails?
                if (data != null) {
                    fragment.binding.captionView.text = data.name ?: "-"
                    (fragment.binding.imageOne as android.widget.TextView).text = data.registrationNo ?: "-"
                    fragment.binding.summaryView.text = data.vin ?: "-"
                    fragment.binding.detailView.text = data.custMob ?: "-"
                    fragment.binding.subtitleView.text = data.emailId ?: "-"
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val resource = value as Resource<ResponseGetNewUserDetails>?
                if (resource != null) {
                    // Loading shows the progress bar, while Success and Failure hide it, so one of
                    // them must follow each Loading for the bar to go away. Other Resource
                    // subtypes are ignored.
                    when (resource) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // Only status "I" updates the views; any other status shows the
                            // server's message in a snackbar, or nothing if message is null.
                            if (resource.data.status == "I") {
                                resource.data.data?.apply {
                                    customerDetails?.apply {
                                        gsonPretty.toJson(resource)
                                        toString()
                                        // Without a name nothing is written, so all three views
                                        // keep their earlier text.
                                        if (name != null) {
                                            fragment.binding.subtitleView.text = email ?: "-"
                                            fragment.binding.captionView.text = name ?: "-"
                                            if (mobileNo != null) {
                                                fragment.binding.detailView.text = mobileNo
                                            }
                                            // The stored pref_phone overrides the mobileNo set
                                            // just above, and "-" is shown when neither is set.
                                            if (SharedPreferenceManager.getStringValue("pref_phone")
                                                    .isNullOrEmpty()) {
                                                if (mobileNo == null) fragment.binding.detailView.text = "-"
                                            } else {
                                                val strValue = SharedPreferenceManager.getStringValue("pref_phone")
                                                fragment.binding.detailView.text = "$strValue"
                                            }
                                        }
                                    }
                                }

                            } else {
                                resource.data.message?.let {
                                    CommonUtils.showSnackbar(this@FeedbackDetailsObserver.fragment,
                                            it)
                                }
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            CommonUtils.handleApiError(this@FeedbackDetailsObserver.fragment,
                                    resource)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
